/*
 * Paged list of coin records. load fetches PAGE_SIZE items at a time; pull-to-refresh asks for
 * page 1 and load-more asks for the page after pageNum. Only a successful response moves pageNum
 * and changes the list, so a failed load-more is retried with the same page next time. Rows show
 * positive amounts in red with a plus sign, and zero or negative amounts in green.
 */
package com.caltetor.st.modules.main.coin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.CoinDetailedBean;
import com.caltetor.st.databinding.ActivityCoinDetailedBinding;
import com.caltetor.st.databinding.ItemRvCoinDetailedBinding;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.ToastUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细：收入为正，支出为负
 */
public class CoinDetailedActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private ActivityCoinDetailedBinding mBind;
    private final List<CoinDetailedBean> data = new ArrayList<>();
    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CoinDetailedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_coin_detailed);
        mBind.titleBar.tvTitle.setText("金币明细");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        mBind.rv.setAdapter(new BaseAdapter<CoinDetailedBean>(R.layout.item_rv_coin_detailed, data) {
            @Override
            protected void convert(BaseViewHolder helper, CoinDetailedBean item, int position) {
                ItemRvCoinDetailedBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvTitle.setText(item.getTitle());
                binding.tvTime.setText(NumFormat.longToString(item.getCreateTime()));
                // Only amounts above zero get a plus sign. Negative amounts already carry their
                // minus, and zero shows as 0.
                binding.tvCoin.setText((item.getCoin() > 0 ? "+" : "") + item.getCoin());
                binding.tvCoin.setTextColor(item.getCoin() > 0 ? Color.parseColor("#FF4F51") : Color.parseColor("#41B127"));
            }
        });
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(pageNum + 1);
            }
        });
        load(1);
    }

    private void load(int page) {
        RetrofitUtils.getService().getCoinDetailedList(page, PAGE_SIZE, "0").enqueue(new SmartCallBack<BaseBean<List<CoinDetailedBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<CoinDetailedBean>> bean) {
                // Set only on success, so after a failed request for page 3 the next load-more
                // asks for page 3 again.
                pageNum = page;
                // Page 1 replaces the list as a refresh, and later pages append to it.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(bean.getData());
                mBind.rv.getAdapter().notifyDataSetChanged();
                // The empty view depends on the whole list, not on the page just loaded.
                mBind.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                mBind.refreshLayout.finishRefresh();
                // A short page marks the end. With PAGE_SIZE 20, a page of 7 stops load-more,
                // while a page of exactly 20 keeps it on even if nothing follows.
                if (bean.getData().size() < PAGE_SIZE) {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
                // Both indicators are stopped, since the failed request may have come from either
                // a refresh or a load-more.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }
}

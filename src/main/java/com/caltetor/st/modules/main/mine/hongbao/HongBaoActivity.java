/*
 * Shows the user's red packets in a paged list; each one can be claimed or deleted through the
 * server. Loaded packets build up in data, which the adapter is built on. showData redraws the
 * list and toggles the empty text after each load, claim or delete. Claim and delete change the
 * affected item in data locally instead of reloading. currentPage records the last page that
 * loaded successfully.
 */
package com.caltetor.st.modules.main.mine.hongbao;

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
import com.caltetor.st.bean.HongBaoBean;
import com.caltetor.st.databinding.ActivityHongBaoBinding;
import com.caltetor.st.databinding.ItemRvHongBaoBinding;
import com.caltetor.st.modules.main.coin.dialog.ReceivedHongBaoDialog;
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
 * 我的红包：领取后金额进入余额
 */
public class HongBaoActivity extends BaseActivity {
    /**
     * Sent as the page size and also used as the threshold: a shorter page marks the list as
     * exhausted.
     */
    private static final int PAGE_SIZE = 10;

    private ActivityHongBaoBinding mBind;
    private final List<HongBaoBean> data = new ArrayList<>();
    /**
     * Changed only when a load succeeds, so load more after a failure asks for the same next page
     * again.
     */
    private int currentPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HongBaoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_hong_bao);
        mBind.titleBar.tvTitle.setText("我的红包");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        mBind.rv.setAdapter(new BaseAdapter<HongBaoBean>(R.layout.item_rv_hong_bao, data) {
            @Override
            protected void convert(BaseViewHolder helper, HongBaoBean item, int position) {
                ItemRvHongBaoBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvMoney.setText(NumFormat.getNum(item.getMoney()) + "元");
                binding.tvTitle.setText(item.getTitle());
                // Only state 1 counts as claimed; any other value gives a grey-free primary-colour
                // 领取 button.
                boolean received = item.getState() == 1;
                binding.tvReceive.setText(received ? "已领取" : "领取");
                binding.tvReceive.setBackgroundColor(received ? Color.parseColor("#888888") : getResources().getColor(R.color.colorPrimary));
                // A claimed button is disabled, so the click listener set below only fires for
                // unclaimed packets.
                binding.tvReceive.setEnabled(!received);
                binding.tvReceive.setOnClickListener(v -> receive(item));
                // Delete is offered whether or not the packet has been claimed.
                binding.tvDelete.setOnClickListener(v -> delete(item));
            }
        });
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(currentPage + 1);
            }
        });
        load(1);
    }

    private void load(int page) {
        RetrofitUtils.getService().getHongBaoList(page, PAGE_SIZE).enqueue(new SmartCallBack<BaseBean<List<HongBaoBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<HongBaoBean>> bean) {
                currentPage = page;
                if (page == 1) {
                    // Page 1 replaces the list; later pages append.
                    data.clear();
                }
                data.addAll(bean.getData());
                showData();
                mBind.refreshLayout.finishRefresh();
                // With PAGE_SIZE 10, a page of 10 leaves load more open and a page of 3 ends it.
                if (bean.getData().size() < PAGE_SIZE) {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load more.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showData() {
        // The adapter is not kept in a field, so it is read back from the RecyclerView.
        mBind.rv.getAdapter().notifyDataSetChanged();
        // The empty text is a separate view in the layout, toggled here after every change to
        // data.
        mBind.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void receive(HongBaoBean item) {
        RetrofitUtils.getService().getHongBaoReceive(item.getTableId()).enqueue(new SmartCallBack<BaseBean>() {
            @Override
            public void onSuccess(@NonNull BaseBean bean) {
                // The item is marked claimed locally so its button turns to 已领取 without a reload;
                // the dialog then shows the amount received.
                item.setState(1);
                showData();
                new ReceivedHongBaoDialog(HongBaoActivity.this, item.getMoney()).show();
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    private void delete(HongBaoBean item) {
        RetrofitUtils.getService().delHongBao(item.getTableId()).enqueue(new SmartCallBack<BaseBean>() {
            @Override
            public void onSuccess(@NonNull BaseBean bean) {
                // The item is dropped from data and the list redrawn; nothing is fetched again.
                data.remove(item);
                showData();
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
    }
}

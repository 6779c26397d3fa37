/*
 * Lists one type of wallet record in pages of PAGE_SIZE, with pull-to-refresh and load-more driven
 * by the refresh layout. The adapter is bound to the shared data list, and load() is the one path
 * that fills it: page 1 replaces the list and later pages append to it. pageNum only advances when
 * a page actually arrives. onResume restarts from page 1 every time, so returning to the screen
 * discards any appended pages.
 */
package com.caltetor.st.modules.main.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.WalletBean;
import com.caltetor.st.databinding.FragmentWalletBinding;
import com.caltetor.st.databinding.ItemRvWalletBinding;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种收支记录（btype）的分页列表，每次回到页面从第一页重新读取
 */
public class WalletFragment extends BaseFragment {
    private static final int PAGE_SIZE = 20;

    private FragmentWalletBinding mBind;
    private final List<WalletBean> data = new ArrayList<>();
    /**
     * The record type sent to the server; it is set only through newInstance, so a fragment the
     * system recreates with the no-argument constructor has 0.
     */
    private int btype;
    /**
     * The last page loaded successfully; load-more asks for pageNum + 1, so a failed request
     * leaves it unchanged and the same page is tried again next time.
     */
    private int pageNum = 1;

    public static WalletFragment newInstance(int btype) {
        WalletFragment fragment = new WalletFragment();
        fragment.btype = btype;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rv.setAdapter(new BaseAdapter<WalletBean>(R.layout.item_rv_wallet, data) {
            @Override
            protected void convert(BaseViewHolder helper, WalletBean item, int position) {
                ItemRvWalletBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvTitle.setText(item.getTitle());
                binding.tvTime.setText(NumFormat.longToString(item.getCreateTime()));
                // Only positive amounts get a plus sign and the green colour; a money of 0 shows
                // no sign and the dark colour, the same as a negative amount.
                binding.tvMoney.setText((item.getMoney() > 0 ? "+" : "") + NumFormat.getNumtwo(item.getMoney()));
                binding.tvMoney.setTextColor(Color.parseColor(item.getMoney() > 0 ? "#41B127" : "#222222"));
            }
        });
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one that succeeded; with pageNum 3, this loads
                // page 4.
                load(pageNum + 1);
            }
        });
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list fills without a manual refresh.
        load(1);
    }

    private void load(int page) {
        RetrofitUtils.getService().getWalletList(page, PAGE_SIZE, btype).enqueue(new SmartCallBack<BaseBean<List<WalletBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<WalletBean>> bean) {
                // Set only on success, so a failed load never skips a page.
                pageNum = page;
                // Page 1 means a fresh list; clearing first keeps a refresh from duplicating
                // records.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(bean.getData());
                mBind.rv.getAdapter().notifyDataSetChanged();
                mBind.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                mBind.refreshLayout.finishRefresh();
                // A short page means the server has no more records: 12 records when 20 were asked
                // for turns load-more off. A last page of exactly 20 keeps load-more on, and the
                // next request then returns fewer records and stops it.
                if (bean.getData().size() < PAGE_SIZE) {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                // Both finishers are called because the request may have come from either gesture
                // or from onResume.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }
}

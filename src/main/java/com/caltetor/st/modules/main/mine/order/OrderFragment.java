/*
 * Shows one paged list of orders filtered by a status value and a channel, with pull-to-refresh,
 * load-more and an empty view. loadData fetches page one and replaces the shared data list, while
 * loadMore appends the next page. Both compare the returned page's size with pageCount to tell the
 * refresh layout whether more pages exist. OrderAdapter reads channel and, through
 * RefreshStateCallBack, calls loadData; reLoad switches the channel and starts over.
 */
package com.caltetor.st.modules.main.mine.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.OrderBean;
import com.caltetor.st.databinding.FragmentOrderBinding;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    public FragmentOrderBinding mBind;
    /**
     * 1-based page index: loadData resets it to 1 and each loadMore request moves it forward by
     * one.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server, and also the threshold for the no-more-data check.
     */
    private int pageCount = 20;
    /**
     * The same list instance the adapter holds, so it is changed in place and the adapter is
     * notified, never replaced.
     */
    private List<OrderBean> data = new ArrayList<>();
    private String tkStatus;
    /**
     * Package-private so OrderAdapter can read it. Set by newInstance and reLoad.
     */
    String channel;

    /**
     * Sets tkStatus and channel directly on the new instance's fields.
     */
    public static OrderFragment newInstance(String tkStatus, String channel) {
        OrderFragment fragment = new OrderFragment();
        fragment.tkStatus = tkStatus;
        fragment.channel = channel;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBind = DataBindingUtil.inflate(inflater,R.layout.fragment_order,container,false);
        // initViews must run before loadData, because the request callbacks use
        // mBind.rv.getAdapter() and the refresh layout.
        initViews();
        loadData();
        return mBind.getRoot();
    }

    private void initViews() {
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();

            }
        });
        mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        OrderAdapter orderAdapter = new OrderAdapter(this,R.layout.item_rv_order, data);
        mBind.rv.setAdapter(orderAdapter);
        // Finishes the hosting activity, then starts MainActivity with 0, using that same activity
        // as the context.
        mBind.btnToShop.setOnClickListener(v -> {
            getActivity().finish();
            MainActivity.start(getActivity(),0);
        });


    }

    /**
     * Package-private and final so OrderAdapter's refresh path can call it to restart from page
     * one.
     */
    final void loadData() {
        pageNum = 1;
        RetrofitUtils.getService().getOrderList(channel,tkStatus,pageNum,pageCount)
                .enqueue(new HttpCallBack<BaseBean<List<OrderBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<OrderBean>> bean) {
                        mBind.refreshLayout.finishRefresh();
                        // A 200 status with null data counts as a failure.
                        boolean success = bean.getStatus() == 200 && bean.getData() != null;
                        if (success){
                            data.clear();
                            data.addAll(bean.getData());
                            mBind.rv.getAdapter().notifyDataSetChanged();
                            // List and empty view swap on size: with 0 orders, llEmpty is shown
                            // and the list is hidden.
                            mBind.rv.setVisibility(data.size()==0?View.GONE:View.VISIBLE);
                            mBind.llEmpty.setVisibility(data.size()==0? View.VISIBLE :View.GONE);
                            // With pageCount 20, a page of 20 leaves load-more enabled, while a
                            // page of 7 marks the end. With an exact multiple of 20 orders, one
                            // more request returning 0 is needed to reach the end.
                            if (bean.getData().size() < pageCount){
                                mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                mBind.refreshLayout.finishLoadMore();
                            }
                        }else {
                            // A bad status keeps the current rows. onFailed below repeats the
                            // empty check and also finishes the refresh.
                            mBind.llEmpty.setVisibility(data.size()==0? View.VISIBLE :View.GONE);
                            onFailed(bean.getMsg());
                        }
                    }
                    @Override
                    public void onFailed(@NonNull String errMsg) {
                        // Runs HttpCallBack's own handling first, then updates the empty view and
                        // stops the refresh indicator.
                        super.onFailed(errMsg);
                        mBind.llEmpty.setVisibility(data.size()==0? View.VISIBLE :View.GONE);
                        mBind.refreshLayout.finishRefresh();
                    }
                });

    }

    private void loadMore() {
        // pageNum advances before the request, so the page asked for is the one after the last
        // page loaded; a failed request steps it back, so the next load-more asks for it again.
        pageNum+=1;
        RetrofitUtils.getService().getOrderList(channel,tkStatus,pageNum,pageCount)
                .enqueue(new HttpCallBack<BaseBean<List<OrderBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<OrderBean>> bean) {
                        boolean success = bean.getStatus() == 200 && bean.getData() != null;
                        if (success){
                            // Appends without clearing, so rows from earlier pages stay ahead of
                            // the new ones.
                            data.addAll(bean.getData());
                            mBind.rv.getAdapter().notifyDataSetChanged();
                            if (bean.getData().size() < pageCount){
                                mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                mBind.refreshLayout.finishLoadMore();
                            }
                            mBind.refreshLayout.finishRefresh();
                        }else {
                            onFailed(bean.getMsg());
                        }
                    }
                    @Override
                    public void onFailed(@NonNull String errMsg) {
                        super.onFailed(errMsg);
                        pageNum-=1;
                        ToastUtils.showLong(errMsg);
                        // Only the plain finishLoadMore is called, not the no-more-data variant,
                        // so pulling up again retries the same page.
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Clears the rows and notifies the adapter at once, so the old channel's orders disappear
     * before the new request returns. loadData then resets pageNum to 1.
     */
    public void reLoad(String channel) {
        this.channel = channel;
        data.clear();
        mBind.rv.getAdapter().notifyDataSetChanged();
        loadData();
    }

}

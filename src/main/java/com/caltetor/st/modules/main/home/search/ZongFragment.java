/*
 * Shows one page of goods search results inside SearchResultActivity, with a sort key fixed for
 * each instance. Each time it builds a request it reads the keyword, channel, coupon-only flag,
 * filter dialog and list or grid mode straight from that activity, so it works only inside that
 * activity. loadData fetches page 1 and replaces the list, and loadMore appends the next page of
 * 20; the pull-to-refresh and load-more gestures call them. Events from the activity either swap
 * the layout and adapter over the same data list, or show a skeleton and reload page 1.
 */
package com.caltetor.st.modules.main.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ut.device.UTDevice;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ZongFragmentBinding;
import com.caltetor.st.event.EventReSearch;
import com.caltetor.st.event.EventSearchResultShowModeChanged;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.pages.goods.adapter.GoodsGridAdapter;
import com.caltetor.st.pages.goods.adapter.GoodsListAdapter;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.utils.UrlUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;
import java.util.List;

public class ZongFragment extends BaseFragment {

    private ZongFragmentBinding mBind;
    /**
     * Sort key sent with every request, read from the fragment arguments.
     */
    private String sort;
    private BaseAdapter adapter;
    /**
     * Page last requested: 1 after loadData, raised by one for each loadMore.
     */
    private int pageNum = 1;
    /**
     * One list shared by whichever adapter is current, so swapping adapters keeps the loaded
     * results.
     */
    private List<CommoDetail.DataBeanX.DataBean> data = new ArrayList<>();
    private SkeletonScreen skeletonScreen;

    public static ZongFragment newInstance(String sort) {
        ZongFragment fragment = new ZongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // sort is read from the arguments before loadData builds the first request.
        mBind = DataBindingUtil.inflate(inflater, R.layout.zong_fragment, container, false);
        if (getArguments() != null) {
            sort = getArguments().getString("sort");
        }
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
        // The starting layout follows the activity's current mode: one column for list, two for
        // grid.
        if (((SearchResultActivity) getActivity()).isList) {
            mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new GoodsListAdapter(data);
        } else {
            mBind.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            adapter = new GoodsGridAdapter(data);
        }

        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("没有找到相关结果，试试其他搜索词吧～");
        adapter.setEmptyView(emptyView);

        // Placeholder rows in the matching item layout are shown until the first reply hides them.
        skeletonScreen = Skeleton.bind(mBind.rv)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(6)
                .color(R.color.c_skeleton)
                .load(((SearchResultActivity) getActivity()).isList ? R.layout.item_rv_goods_skeleton_list : R.layout.item_rv_goods_skeleton_grid)
                .show();
    }

    public void loadData() {
        SearchResultActivity activity = (SearchResultActivity) getActivity();
        // A fresh load restarts from page 1.
        pageNum = 1;
        SearchFilterDialog dialog = activity.filterDialogs[activity.channelSelectHelper.getCurPosition()];
        String shopType = null;
        String minPrice = null;
        String maxPrice = null;
        if (dialog != null) {
            // A dialog value of -1 means no choice and is sent as null; for example, minPrice 50
            // is sent as "50" and minPrice -1 as null.
            shopType = dialog.shopType == -1 ? null : dialog.shopType + "";
            minPrice = dialog.minPrice == -1 ? null : dialog.minPrice + "";
            maxPrice = dialog.maxPrice == -1 ? null : dialog.maxPrice + "";
        }
        boolean isBackPrice = activity.mBind.llOnlyCoupon.isSelected();
        // Requests 20 items per page; loadMore compares the reply against this same size to detect
        // the last page.
        RetrofitUtils.getService().searchGoods(activity.block, UrlUtils.decode(activity.search), 20, pageNum, sort, shopType, minPrice, maxPrice, isBackPrice,
                "UTDID", UTDevice.getUtdid(getActivity()))
                .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> data) {
                        // Replaces the list instead of appending to it, because this is page 1 for
                        // the current query.
                        ZongFragment.this.data.clear();
                        ZongFragment.this.data.addAll(data.getData().getData());
                        adapter.notifyDataSetChanged();
                        mBind.refreshLayout.finishRefresh();
                        skeletonScreen.hide();
                    }

                    @Override
                    public void onFailed(@NonNull String message) {
                        // On failure the previous results stay in place, while the refresh spinner
                        // and the skeleton are still dismissed.
                        ToastUtil.toast(message);
                        mBind.refreshLayout.finishRefresh();
                        skeletonScreen.hide();
                    }
                });
    }

    public void loadMore() {
        SearchResultActivity activity = (SearchResultActivity) getActivity();
        // The page number is advanced before the request is sent, and moved back if it fails.
        pageNum++;
        SearchFilterDialog dialog = activity.filterDialogs[activity.channelSelectHelper.getCurPosition()];
        String shopType = null;
        String minPrice = null;
        String maxPrice = null;
        if (dialog != null) {
            shopType = dialog.shopType == -1 ? null : dialog.shopType + "";
            minPrice = dialog.minPrice == -1 ? null : dialog.minPrice + "";
            maxPrice = dialog.maxPrice == -1 ? null : dialog.maxPrice + "";
        }
        boolean isBackPrice = activity.mBind.llOnlyCoupon.isSelected();
        RetrofitUtils.getService().searchGoods(activity.block, UrlUtils.decode(activity.search), 20, pageNum, sort, shopType, minPrice, maxPrice, isBackPrice,
                "UTDID", UTDevice.getUtdid(getActivity()))
                .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> data) {
                        // Appends to the existing list, after the items already shown.
                        ZongFragment.this.data.addAll(data.getData().getData());
                        adapter.notifyDataSetChanged();
                        // a page shorter than the requested page size means there is nothing more
                        if (data.getData().getData().size() < 20) {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBind.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String message) {
                        pageNum--;
                        ToastUtil.toast(message);
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onEventBus(Object data) {
        if (data instanceof EventSearchResultShowModeChanged) {
            // Rebuilds the layout manager and a matching adapter over the same data list, so the
            // results stay without a new request; the empty view is recreated for the new adapter.
            if (((SearchResultActivity) getActivity()).isList) {
                mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new GoodsListAdapter(this.data);
                mBind.rv.setAdapter(adapter);
            } else {
                mBind.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                adapter = new GoodsGridAdapter(this.data);
                mBind.rv.setAdapter(adapter);
            }
            View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
            ((TextView) emptyView.findViewById(R.id.tv)).setText("没有找到相关结果，试试其他搜索词吧～");
            adapter.setEmptyView(emptyView);
        } else if (data instanceof EventReSearch) {
            // A new skeleton covers the current results while page 1 is fetched again for the
            // changed query, and the reply hides it.
            skeletonScreen = Skeleton.bind(mBind.rv)
                    .adapter(adapter)
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1000)
                    .count(6)
                    .color(R.color.c_skeleton)
                    .load(((SearchResultActivity) getActivity()).isList ? R.layout.item_rv_goods_skeleton_list : R.layout.item_rv_goods_skeleton_grid)
                    .show();
            loadData();
        }
    }
}

/*
 * Shows a paged list of activity goods for one activity type and category id, with pull-to-refresh
 * and load-more. onCreateView reads the arguments set by newInstance, builds the list behind a
 * skeleton placeholder and starts the first load. loadData resets the offset to 0 and replaces the
 * shared list, while loadMore appends the next 20 items. Both stop the refresh and load-more
 * indicators when their request ends, and only loadData hides the skeleton.
 */
package com.caltetor.st.modules.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.HomeFLayoutBinding;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.adapter.GoodsListAdapter;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("SetTextI18n")
public class PromotionFragment extends BaseFragment {

    /**
     * Values for the type argument, sent as given to getActGoodsList.
     */
    public static final String ACT_TYPE_SUPER = "super";
    public static final String ACT_TYPE_TODAY = "today";
    public static final String ACT_TYPE_FREE99 = "99free";

    public HomeFLayoutBinding mBind;
    private SkeletonScreen skeletonScreen;
    private RecyclerView.Adapter adapter;
    /**
     * An item offset rather than a page number: it steps by 20, the page size sent with each
     * request, so it reads 0, then 20, then 40 after two load-mores.
     */
    private int page = 0;

    /**
     * type should be one of the ACT_TYPE constants. Both are kept in the arguments, so a fragment
     * the system recreates keeps them, and onCreateView reads them before loadData.
     */
    public static PromotionFragment newInstance(String type, int cid) {
        PromotionFragment fragment = new PromotionFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    private String type;
    private int cid = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
        type = getArguments().getString("type");
        cid = getArguments().getInt("cid");
        // initViews must run before loadData, because the request callbacks use adapter and
        // skeletonScreen, which initViews creates.
        initViews();
        loadData();
        return mBind.getRoot();
    }

    private void initViews() {
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter holds the same dataBeans list that the requests fill, so
        // notifyDataSetChanged is enough to show new items.
        adapter = new GoodsListAdapter(dataBeans);

        // Shows 4 shimmering placeholder rows in place of the real adapter until
        // skeletonScreen.hide is called in loadData's callbacks.
        skeletonScreen = Skeleton.bind(mBind.rv)
                .adapter(adapter)  //must setAdapter before
                .shimmer(true)
                .angle(20)  //shimmer angle
                .frozen(false)
                .duration(1000)  //shimmer duration
                .count(4)
                .color(R.color.c_skeleton)
                .load(R.layout.item_rv_goods_skeleton_list)
                .show();
    }

    /**
     * Shared by the adapter and both request paths; loadData clears it before refilling, loadMore
     * only appends.
     */
    private List<CommoDetail.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    private void loadData() {
        // A refresh always restarts from offset 0, dropping any load-more progress.
        page = 0;
        RetrofitUtils.getService().getActGoodsList(type, cid, page, 20)
                .enqueue(new RequestCallBack<CommoDetail>() {
                    @Override
                    public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {

                        // Only status 200 with non-null data counts as success; anything else
                        // shows the server's message and leaves the current list unchanged.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            dataBeans.clear();
                            dataBeans.addAll(response.body().getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Both indicators are finished on every outcome, since one listener drives
                        // refresh and load-more and either may be running.
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        // Called on success and on failure, so the placeholders disappear even
                        // when the first load fails.
                        skeletonScreen.hide();
                    }

                    @Override
                    public void onFailure(Call<CommoDetail> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        skeletonScreen.hide();
                    }
                });
    }

    private void loadMore() {
        // The offset advances before the request and is rolled back when the request fails, so the
        // next load-more asks for the same items.
        page += 20;
        RetrofitUtils.getService().getActGoodsList(type, cid, page, 20)
                .enqueue(new RequestCallBack<CommoDetail>() {
                    @Override
                    public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {

                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // Appends after the existing items; an empty page adds nothing yet
                            // keeps the advanced offset, since only a failed status rolls it back.
                            dataBeans.addAll(response.body().getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            page -= 20;
                            ToastUtil.toast(response.body().getMsg());
                        }
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }

                    // Failure here only rolls the offset back and stops the indicators, with no
                    // toast, unlike loadData.
                    @Override
                    public void onFailure(Call<CommoDetail> call, Throwable t) {
                        page -= 20;
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }
}

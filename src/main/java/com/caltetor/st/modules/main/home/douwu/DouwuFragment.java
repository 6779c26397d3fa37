/*
 * Shows a two-column grid of list items for one category id, fetched 20 per request, page by page.
 * onCreateView reads cid from the arguments, then initViews wires pull-to-refresh and pull-up
 * loading, builds the adapter over dataBeans and covers the grid with a skeleton placeholder, and
 * then loadData makes the first request. loadData starts again from page 1 and replaces the list,
 * while loadMore asks for the next page and appends to it. Both change dataBeans in place and then
 * call notifyDataSetChanged. A tap on a cell opens the detail screen with the whole list and the
 * current paging state.
 */
package com.caltetor.st.modules.main.home.douwu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentRecommendBinding;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.DouwuModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DouwuFragment extends BaseFragment {

    private DouwuGridAdapter adapter;

    /**
     * Page last requested: loadData sets it to 1, loadMore raises it before its request and lowers
     * it again when that request fails.
     */
    private int page = 1;
    /**
     * Category id sent with every list request and passed to the detail screen.
     */
    private int cid = 0;

    /**
     * cid is stored in the arguments so the fragment can be recreated with it. It stays 0 if never
     * set.
     */
    public static DouwuFragment newInstance(int cid) {
        DouwuFragment f = new DouwuFragment();
        Bundle args = new Bundle();
        args.putInt("cid", cid);
        f.setArguments(args);
        return f;
    }

    public FragmentRecommendBinding mBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        // Arguments are null when the fragment is built without newInstance, and cid then stays 0.
        if (getArguments() != null) {
            cid = getArguments().getInt("cid");
        }
        // initViews must run first, because the request callbacks use adapter and skeletonScreen,
        // which only initViews assigns.
        initViews();
        loadData();
        return mBind.getRoot();
    }

    /**
     * Items shown in the grid, passed to the adapter's constructor and to the detail screen on a
     * tap.
     */
    private ArrayList<DouwuModel.DataBean> dataBeans = new ArrayList<>();

    private void initViews() {

        // Pulling down reloads from page 1, and pulling up fetches the next page.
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

        // Two spans, matching the adapter's left/right padding rule for even and odd positions.
        mBind.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new DouwuGridAdapter(dataBeans);

        adapter.setListener(new DouwuGridAdapter.Listener() {
            @Override
            public void update(int position) {
                // Passes the loaded list, the tapped position, cid and the page number last
                // requested.
                DouwuDetailActivity.start(getActivity(), dataBeans, position, cid, page);
            }
        });
        // Shows 6 shimmering placeholder cells in the grid until hide() is called, then the real
        // adapter takes over.
        skeletonScreen = Skeleton.bind(mBind.rv)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(6)
                .color(R.color.c_skeleton)
                .load(R.layout.item_rv_goods_skeleton_grid)
                .show();
    }

    private SkeletonScreen skeletonScreen;

    private void loadData() {
        // Reset before the request, so a refresh after several loadMore calls starts again at page
        // 1.
        page = 1;
        RetrofitUtils.getService()
                .getDouWuList(cid, 20, page)
                .enqueue(new RequestCallBack<DouwuModel>() {
                    @Override
                    public void onSuccess(Call<DouwuModel> call, Response<DouwuModel> response) {
                        // Only status 200 with non-null data replaces the list; otherwise the
                        // current items stay and the server message is shown.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // clear before addAll so the first page replaces the list instead of
                            // being added to it.
                            dataBeans.clear();
                            dataBeans.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Both finish calls are made, because this request can come from the first
                        // load or from a refresh.
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        // Hidden on both success and failure, so the placeholder never stays over
                        // the grid.
                        skeletonScreen.hide();
                    }

                    @Override
                    public void onFailure(Call<DouwuModel> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        skeletonScreen.hide();
                    }
                });
    }


    /**
     * Page is advanced before the request, and moved back when it fails. A response that is not
     * 200 or has null data appends nothing. The skeleton is hidden only by loadData.
     */
    private void loadMore() {
        // Example: after loadData page is 1, so this requests page 2; if that fails, page goes
        // back to 1 and the next pull-up asks for page 2 again.
        page++;
        RetrofitUtils.getService()
                .getDouWuList(cid, 20, page)
                .enqueue(new RequestCallBack<DouwuModel>() {
                    @Override
                    public void onSuccess(Call<DouwuModel> call, Response<DouwuModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            dataBeans.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            page--;
                            ToastUtil.toast(response.body().getMsg());
                        }
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<DouwuModel> call, Throwable t) {
                        // Unlike loadData, a failed load shows no toast here.
                        page--;
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }

}

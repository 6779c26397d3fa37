/*
 * Shows a two-column grid of items fetched from getTljItems for one material id, 20 per page.
 * onCreateView reads the id from the arguments, sets up the grid behind a shimmering placeholder,
 * then loads page 1. Pulling up at the end of the grid appends the next page. Both loaders share
 * dataBeans with the adapter, and they tag each received item with show type "tljShop" before
 * adding it. The placeholder is hidden once the first load ends, whether it succeeds or fails.
 */
package com.caltetor.st.modules.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentRecommendBinding;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.adapter.GoodsGridAdapter;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TLJGoodsListFragment extends BaseFragment {
    public FragmentRecommendBinding mBind;

    /**
     * Last page requested: loadData resets it to 1, loadMore raises it before each request, and
     * onFailure of loadMore lowers it back.
     */
    private int page = 1;
    /**
     * Stays 0 until onCreateView copies it from the arguments, so it must be read before loadData
     * sends the first request.
     */
    private int materialId = 0;

    /**
     * The id is kept in the arguments, so a fragment the system recreates keeps it, and sent as
     * the first argument of every getTljItems call.
     */
    public static TLJGoodsListFragment newInstance(int materialId) {
        TLJGoodsListFragment fragment = new TLJGoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("materialId", materialId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter holds this same list, so rows change by editing this list and then calling
     * notifyDataSetChanged; the field is never reassigned.
     */
    private List<CommoDetail.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private RecyclerView.Adapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        materialId = getArguments().getInt("materialId");
        initViews();
        loadData();
        return mBind.getRoot();
    }

    private SkeletonScreen skeletonScreen;

    private void initViews() {

        // Only load-more is wired here, yet both loaders still call finishRefresh as well as
        // finishLoadMore.
        mBind.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        mBind.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // This adapter is handed to the skeleton, which shows 6 placeholder rows in its place
        // until skeletonScreen.hide() is called.
        adapter = new GoodsGridAdapter(dataBeans, true);

        //初始化骨架
        skeletonScreen = Skeleton.bind(mBind.rv)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)//shimmer的倾斜角度
                .frozen(false)
                .duration(1000)//shimmer的速度
                .count(6)//骨架图个数
                .color(R.color.c_skeleton)
                .load(R.layout.item_rv_goods_skeleton_grid)
                .show();
    }

    private void loadData() {
        // Starting from 1 here means the next loadMore asks for page 2.
        page = 1;
        RetrofitUtils.getService().getTljItems(materialId, page, 20).enqueue(new RequestCallBack<CommoDetail>() {
            @Override
            public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {
                // A reply counts only with status 200 and non-null data; otherwise the server
                // message is toasted and the list is left as it was.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    for (CommoDetail.DataBeanX.DataBean bean : response.body().getData().getData()) {
                        bean.setShowType("tljShop");
                    }
                    // Page 1 replaces what an earlier view of this fragment had loaded.
                    dataBeans.clear();
                    dataBeans.addAll(response.body().getData().getData());


                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }

                // Both finish calls run on every outcome, so whichever indicator is spinning
                // stops.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
                // Hidden on success and on failure alike, so the grid appears even when it is
                // empty.
                skeletonScreen.hide();
            }

            @Override
            public void onFailure(Call<CommoDetail> call, Throwable e) {
                ToastUtil.toast(e.toString());
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
                skeletonScreen.hide();
            }
        });
    }


    private void loadMore() {
        // Raised before the request: after page 1 has loaded, the first load-more asks for page 2,
        // the next one for page 3.
        page = page + 1;
        RetrofitUtils.getService().getTljItems(materialId, page, 20).enqueue(new RequestCallBack<CommoDetail>() {
            @Override
            public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    for (CommoDetail.DataBeanX.DataBean bean : response.body().getData().getData()) {
                        bean.setShowType("tljShop");
                    }
                    // Appended without clearing, so earlier pages stay above the new rows.
                    dataBeans.addAll(response.body().getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<CommoDetail> call, Throwable e) {
                // The page is asked for again on the next load-more.
                page = page - 1;
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }

}

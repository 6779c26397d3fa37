/*
 * Shows items as a full-screen vertical pager of videos. The list, the tapped index, cid and page
 * arrive through the Intent. The adapter is built on that list, and PagerLayoutManager reports
 * page events back here. Each newly selected page starts its own video, and reaching the
 * second-to-last item fetches the next page of the same cid into the shared list. Playback is
 * released when its item leaves the window (unless it is fullscreen), paused in onPause, and
 * released in onDestroy. clickPos holds the index of the page currently shown.
 */
package com.caltetor.st.modules.main.home.douwu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.common.PageType;
import com.caltetor.st.databinding.FragmentDouwuDetailBinding;
import com.caltetor.st.databinding.ItemRvDouwuDetailBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.DouwuModel;
import com.caltetor.st.widgets.PagerLayoutManager;
import com.caltetor.st.widgets.customJzvd.DouCouponCustomJzvdStd;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class DouwuDetailActivity extends BaseActivity implements PagerLayoutManager.OnPageChangedListener {

    /**
     * The list extra holds the ArrayList put as a Serializable and read back with
     * getSerializableExtra.
     */
    private static final String KEY_DOUWU_LIST = "KEY_DOUWU_LIST";
    //列表当前位置
    private static final String KEY_DOUWU_INDEX = "KEY_DOUWU_INDEX";
    //接口获取列表所需的参数，在加载第2页的时候用到
    private static final String KEY_DOUWU_PAGE = "KEY_DOUWU_PAGE";
    private static final String KEY_DOUWU_CID = "KEY_DOUWU_CID";

    FragmentDouwuDetailBinding mBind;
    ArrayList<DouwuModel.DataBean> dataBeans = new ArrayList<>();
    /**
     * The last page number loaded for cid. It starts at 1 unless the caller passes another value.
     */
    private int page = 1;
    private int cid = 0;
    /**
     * Starts as the tapped index, then follows each page that onPageSelected reports.
     */
    private int clickPos = 0;
    /**
     * Stays at 100 until the notch callback sets it. The adapter reads this value when sizing each
     * item's top bar.
     */
    int statusBarHeight = 100;
    BaseAdapter adapter;

    public static void start(Context context, ArrayList<DouwuModel.DataBean> dataBeans, int clickIndex, int cid, int page) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, DouwuDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // ArrayList goes in as a Serializable, so every DataBean in it must be serializable too,
        // or the start fails at runtime.
        intent.putExtra(KEY_DOUWU_LIST, dataBeans);
        intent.putExtra(KEY_DOUWU_INDEX, clickIndex);
        intent.putExtra(KEY_DOUWU_CID, cid);
        intent.putExtra(KEY_DOUWU_PAGE, page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickPos = getIntent().getIntExtra(KEY_DOUWU_INDEX, 0);
        cid = getIntent().getIntExtra(KEY_DOUWU_CID, 0);
        page = getIntent().getIntExtra(KEY_DOUWU_PAGE, 1);
        // Read before initViews, because the adapter is created on this list there.
        dataBeans = (ArrayList<DouwuModel.DataBean>) getIntent().getSerializableExtra(KEY_DOUWU_LIST);
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(DouwuDetailActivity.this, R.layout.fragment_douwu_detail);
        App.setPage(PageType.DouwuDetail);
        initViews();
        loadData();
    }

    private void initViews() {
        NotchUtils.fit(this, NotchScreenType.CUSTOM, property -> {
            // Stored in a field rather than a local so that DouwuDetailAdapter can offset every
            // item's top bar by the same height.
            statusBarHeight = property.getNotchHeight() == 0 ? BarUtils.getStatusBarHeight() : property.getNotchHeight();
            ViewGroup.LayoutParams layoutParams = mBind.titleBarTransparent.getLayoutParams();
            layoutParams.height = layoutParams.height + statusBarHeight;
            mBind.titleBarTransparent.setLayoutParams(layoutParams);
            mBind.titleBarTransparent.setPadding(0, statusBarHeight, 0, 0);
        });
        mBind.ivBack.setOnClickListener(v -> onBackPressed());

        // The adapter is given dataBeans, which loadMore appends to before calling
        // notifyDataSetChanged.
        adapter = new DouwuDetailAdapter(this,R.layout.item_rv_douwu_detail, dataBeans);
        mBind.rv.setAdapter(adapter);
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
        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(getApplicationContext());
        pagerLayoutManager.setOnPageChangedListener(this);
        // This replaces the LinearLayoutManager set just above. Registering this activity as its
        // listener is what drives video start on each page.
        mBind.rv.setLayoutManager(pagerLayoutManager);
        mBind.rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            //在滑出了屏幕后就调用
            //Called when a child of RecyclerView detaches from window
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When an item leaves the window, all videos are released only if that item's
                // player holds the URL now playing and the player is not fullscreen. Swiping away
                // stops playback, while fullscreen playback keeps going.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null &&
                            Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Jumps to the tapped item. onPageInitComplete then starts that item's video.
        mBind.rv.scrollToPosition(clickPos);
    }

    @Override
    public void onPageInitComplete() {
        // Returns when clickPos is past the list, for example when the list is empty.
        if (clickPos >= adapter.getItemCount()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = mBind.rv.findViewHolderForLayoutPosition(clickPos);
        ItemRvDouwuDetailBinding rvBind = DataBindingUtil.bind(viewHolder.itemView);
        rvBind.videoplayer.startVideo();
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Ignores a report for the page already shown, so re-settling on the same page does not
        // restart its video.
        if (position != clickPos) {
            clickPos = position;
            if (clickPos >= adapter.getItemCount()) {
                return;
            }
            // Prefetches before the user reaches the end. With 20 items loaded, selecting index 18
            // (20 − 2) requests the next page.
            if (clickPos == adapter.getItemCount() - 2) {
                loadMore();
            }
            RecyclerView.ViewHolder viewHolder = mBind.rv.findViewHolderForLayoutPosition(clickPos);
            ItemRvDouwuDetailBinding rvBind = DataBindingUtil.bind(viewHolder.itemView);
            rvBind.videoplayer.startVideo();
        }
    }

    @Override
    public void onPageRelease(int position, boolean isNext) {
    }

    private void loadData() {
    }

    private void loadMore() {
        // Advanced before the request, so the request asks for the page after the last one loaded,
        // and moved back when the request fails.
        page++;
        // Asks for 20 items of cid on the new page number.
        RetrofitUtils.getService().getDouWuList(cid,20, page).enqueue(new RequestCallBack<DouwuModel>() {
            @Override
            public void onSuccess(Call<DouwuModel> call, Response<DouwuModel> response) {
                // Items are appended only for status 200 with non-null data. Otherwise the page
                // number is moved back and the server message is shown.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    dataBeans.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    page--;
                    ToastUtil.toast(response.body().getMsg());
                }
                // Ends both the refresh and the load-more indicators, whichever one started the
                // request.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call<DouwuModel> call, Throwable t) {
                // Moving the page back makes the next attempt request the same page again.
                page--;
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseStopPlay();
    }

    public void onPauseStopPlay() {
        // Returns when there is no adapter yet or clickPos is past the list.
        if (adapter == null || clickPos >= adapter.getItemCount()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = mBind.rv.findViewHolderForLayoutPosition(clickPos);
        ItemRvDouwuDetailBinding rvBind = DataBindingUtil.bind(viewHolder.itemView);
        // Pauses through a static call on the custom player class rather than through the bound
        // item's player.
        DouCouponCustomJzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so that none keeps playing after this screen is gone.
        Jzvd.releaseAllVideos();
    }
}

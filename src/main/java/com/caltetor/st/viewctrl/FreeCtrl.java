/*
 * Shows a paged list of free-order goods in a RecyclerView, with pull-to-refresh and load-more.
 * The constructor builds the footer, the listeners and the adapter, then loads page 1. list is
 * shared by the adapter and req_data. Refresh clears it and resets currentPage to 1, and load-more
 * increments currentPage. req_data fetches 20 items for currentPage, appends them and notifies the
 * adapter. When the request fails, the server rejects it or there is no network, req_data moves
 * currentPage back by one (never below 1).
 */
package com.caltetor.st.viewctrl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ActivityFreeBinding;
import com.caltetor.st.databinding.FreeRecItemBinding;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.Urls;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NetUtil;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.FreeModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeCtrl {

    private ActivityFreeBinding binding;
    Context context;
    /**
     * The adapter holds this same list object, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<FreeModel.DataBean.ListBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * 1-based page number, sent with a page size of 20.
     */
    private  int currentPage = 1;

    public FreeCtrl(ActivityFreeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        // init must run before req_data, because the request callback uses adapter.
        init();
        req_data();
    }

    private void init() {
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setPrimaryColor(Color.TRANSPARENT);
        classicsFooter.setAccentColor(Color.WHITE);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        // The list is cleared at once, so old items disappear before page 1 arrives. The header is
        // closed after 100 ms whether or not the request has finished.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            req_data();
            refreshLayout.finishRefresh(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request and is moved back if the request fails or
            // cannot be sent.
            currentPage++;
            req_data();
            refreshLayout.finishLoadMore(100);
        });
        adapter = new BaseAdapter<FreeModel.DataBean.ListBean>(R.layout.free_rec_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, FreeModel.DataBean.ListBean item, int position) {
                // Binds data binding to the recycled row view so the row's widgets can be set
                // directly.
                FreeRecItemBinding itemBinding = DataBindingUtil.bind(helper.itemView);
                Glide.with(context).load(item.getGoodsPictureUrl()).thumbnail(0.1f).into(itemBinding.recImg);
                // Values other than 1 and 0 leave the badge's visibility unchanged.
                if (item.getIfLootAll() == 1) {
                    itemBinding.recImg1.setVisibility(View.VISIBLE);
                } else if (item.getIfLootAll() == 0) {
                    itemBinding.recImg1.setVisibility(View.GONE);
                }
                itemBinding.title.setText(SpanUtils.getGoodsTitle(context, String.valueOf(item.getGoodsPlatform()), item.getGoodsTitle()));

                // Replaces the text's paint flags with strike-through only.
                itemBinding.tvAfterCoupon.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                itemBinding.tvAfterCoupon.setText(NumUtils.getString(item.getFixedAmount(),2));
                itemBinding.tvSubsidy.setText("补贴 " + NumUtils.getString(item.getFixedAmount(),2));
                // For example, 25000 orders gives 2.5 and shows "已抢" plus 2.5 formatted as "万件".
                // Exactly 10000 gives 1.0, which is not above 1, so the plain count is shown.
                double tenThousands = item.getTotalOrders() / 10000.0;

                if (tenThousands > 1) {
                    itemBinding.recYiqin.setText("已抢" + NumFormat.getNumtwo(tenThousands) + "万件");
                } else {
                    itemBinding.recYiqin.setText("已抢" + NumFormat.getNum(item.getTotalOrders()) + "件");
                }

                // Opens the goods detail with source tag "home_free".
                helper.itemView.setOnClickListener(view -> GoodsRouter.start(context,item.getGoodsId(),null,item.getItemType(),null,"home_free"));
            }
        };
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(context));
        binding.lifeRec.setAdapter(adapter);
    }


    /**
     * 获取免单商品列表
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().findAllGoodsFree(currentPage, 20).enqueue(new RequestCallBack<FreeModel>() {
                @Override
                public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                    // Results are appended. A page with no items changes nothing visible, and the
                    // list does not stop load-more.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        list.addAll(response.body().getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Moving the page back stops a failed load-more from skipping a page on
                        // the next try.
                        if (currentPage > 1) currentPage--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFailure(Call<FreeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    if (currentPage > 1) currentPage--;

                    ToastUtil.toast(t.toString());
                }
            });
        } else if (currentPage > 1) {
            currentPage--;
        }
    }

    public void toWeb(View view){
        WebActivity.start(context, Urls.HTML_NEW_USER_7DAY,"",false);
    }
}

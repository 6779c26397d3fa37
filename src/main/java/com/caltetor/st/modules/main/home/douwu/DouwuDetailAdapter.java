/*
 * Binds each detail item to one full-screen page. It sets the video source and thumbnail, offsets
 * the top bar by the activity's statusBarHeight, and fills in price, coupon, subsidy, counts and
 * the like and collect state. The buy button copies the item into a CommoDetail bean and,
 * depending on BaiChuanSuitUtil, opens the goods page or another app. Like changes only local
 * state. Collect updates the view and bean at once, then sends a request whose callback confirms
 * or reverts that state. The video URL is read from the activity's list by position, while every
 * other field comes from the bean passed in.
 */
package com.caltetor.st.modules.main.home.douwu;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ItemRvDouwuDetailBinding;
import com.caltetor.st.modules.goods.share.GoodsShareActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DouwuModel;

import java.util.List;

class DouwuDetailAdapter extends BaseAdapter<DouwuModel.DataBean> {

    /**
     * Gives access to the activity's dataBeans and statusBarHeight.
     */
    final DouwuDetailActivity activity;

    DouwuDetailAdapter(DouwuDetailActivity activity, int layoutResId, List<DouwuModel.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DouwuModel.DataBean bean, int adapterPosition) {
        ItemRvDouwuDetailBinding rvBind = DataBindingUtil.bind(helper.itemView);
        rvBind.videoplayer.setUp(activity.dataBeans.get(adapterPosition).getVideoUrl(), null);
        Glide.with(activity.getApplicationContext())
                .load(activity.dataBeans.get(adapterPosition).getVideoUrl())
                .into(rvBind.videoplayer.thumbImageView);

        ViewGroup.LayoutParams layoutParams = rvBind.topBar.getLayoutParams();
        // Example: with a 72px status bar at 3x density, the height is 246 + 72 = 318px and the
        // top padding is 72 + 150 = 222px, which leaves 32dp for the bar's content.
        layoutParams.height = SizeUtils.dp2px(82) + activity.statusBarHeight;
        rvBind.topBar.setLayoutParams(layoutParams);
        rvBind.topBar.setPadding(0, activity.statusBarHeight + SizeUtils.dp2px(50), 0, 0);

        Glide.with(mContext).load(bean.getItempictUrl())
                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                .into(rvBind.rivImage);
        rvBind.tvTitle.setText(bean.getItemTitle());

        // The price is a string parsed as a double, so a non-numeric value throws
        // NumberFormatException.
        rvBind.tvOriginalPrice.setText(NumFormat.getNum(Double.parseDouble(bean.getItemPrice())));
        rvBind.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        rvBind.tvCoupon.setText(bean.getCouponMoney() + "元券");
        // A coupon of 0 hides the coupon label.
        rvBind.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
        rvBind.tvSubsidy.setText("补贴 " + NumFormat.getNum(bean.getFanliMoney()));

        // Both the subsidy label and the share earnings show the same fanli amount.
        rvBind.tvShareFanli.setText("赚" + NumFormat.getNum(bean.getFanliMoney()) + "元");
        rvBind.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney()));
        rvBind.tvFinalPrice.getPaint().setFakeBoldText(true);
        rvBind.liketv.setText(bean.getViewCount());
        rvBind.tvLike.setText(bean.getLikeCount());
        rvBind.ivLike.setSelected(bean.isHasLike());
        rvBind.ivCollect.setSelected(bean.isHasCollect());
        rvBind.tvCollect.setText(bean.isHasCollect()?"已收藏":"收藏");

        rvBind.getRoot().setPadding(0, SizeUtils.dp2px(5), 0, 0);

        // Copies the item into a CommoDetail bean. Price, sales and coupon times are parsed from
        // strings and throw on non-numeric text. activityId fills both the active ID and the
        // activity ID.
        rvBind.buyBtn.setOnClickListener(v -> {
            CommoDetail.DataBeanX.DataBean vm = new CommoDetail.DataBeanX.DataBean();
            vm.setItemId(bean.getItemId());
            vm.setItemTitle(bean.getItemTitle());
            vm.setItemPrice(Double.parseDouble(bean.getItemPrice()));
            vm.setItempictUrl(bean.getItempictUrl());
            vm.setItemType(bean.getItemT());
            vm.setItemSale(Integer.parseInt(bean.getItemSale()));
            vm.setFreeShipment(bean.getFreeShipment());
            vm.setCouponUrl(bean.getCouponUrl());
            vm.setCouponMoney(bean.getCouponMoney());
            vm.setCouponStartTime(Long.parseLong(bean.getCouponStartTime()));
            vm.setCouponEndTime(Long.parseLong(bean.getCouponEndTime()));
            vm.setActiveId(bean.getActivityId());
            vm.setActivityId(bean.getActivityId());
            vm.setFanliMoney(bean.getFanliMoney());
            vm.setFanlihoMoney(bean.getFanlihoMoney());
            vm.setTheirPriceMoney(bean.getTheirPriceMoney());

            // Chooses between the in-app goods page and another app, then records a "douhuo" click
            // in both cases.
            if (BaiChuanSuitUtil.shouldShowSuit()) {
                GoodsRouter.start(mContext, vm.getItemId(), vm, vm.getGoodsItemType(), vm.getShowType(), null);
            } else {
                GoodsRouter.openOtherApp(mContext, vm, false);
            }
            AppStatsUtils.trackClick("douhuo");
        });

        rvBind.llShare.setOnClickListener(view -> GoodsShareActivity.startWithGoodsId(mContext, bean.getItemId()));

        rvBind.ivLike.setOnClickListener(v -> {
            // Like works one way only: once selected, further taps do nothing. The count is bumped
            // locally from getLikeCountNum + 1, and no request is sent.
            if (!rvBind.ivLike.isSelected()) {
                rvBind.ivLike.setSelected(true);
                bean.setLikeCount(bean.getLikeCountNum()+1);
                bean.setHasLike(true);
                rvBind.tvLike.setText(bean.getLikeCount());

            }
        });

        rvBind.ivCollect.setOnClickListener(v -> {
            // The new state is shown before the request, and the callback reverts it on failure.
            // The cancel path sets its label now, while the add path leaves the label to the
            // success callback.
            if (rvBind.ivCollect.isSelected()) {
                rvBind.ivCollect.setSelected(false);
                bean.setHasCollect(false);
                rvBind.tvCollect.setText("收藏");
                RetrofitUtils.getService().onCollectCancel(bean.getGoodsItemType(), bean.getItemId())
                        .enqueue(new DouwuCancelCollectCallBack(rvBind,bean));
            } else {
                rvBind.ivCollect.setSelected(true);
                bean.setHasCollect(true);
                RetrofitUtils.getService().onCollectAdd(bean.getGoodsItemType(),bean.getItemId(),
                        bean.getItemTitle(),
                        bean.getItempictUrl(),
                        Double.parseDouble(bean.getItemPrice()),
                        bean.getCouponMoney(),
                        bean.getFanliMoney())
                        .enqueue(new DouwuAddCollectCallBack(rvBind,bean));
            }
        });

    }
}

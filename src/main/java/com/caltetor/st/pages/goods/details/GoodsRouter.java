/*
 * Routes a tap on a goods item to the right destination and records a goods-detail stat for it.
 * start first tracks the tap unless showType is "welfare", then picks a destination. "welfare"
 * goes to the push-goods screen. Type "S" goes to an external app through openOtherApp. "B" or "C"
 * go to the Taobao detail kit when BaiChuanSuitUtil allows it. Everything else goes to
 * GoodsActivity. When no bean is given on the "S" and "B"/"C" paths, the item is fetched by itemId
 * before opening. openOtherApp requires a login and then dispatches on the bean's own goods type.
 */
package com.caltetor.st.pages.goods.details;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.modules.dialog.LoadingDialog;
import com.caltetor.st.modules.goods.PromotionFragment;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.home.promotion.PromotionActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.pages.filter.QuestionActivity;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.JDUtils;
import com.caltetor.st.utils.PddUtils;
import com.caltetor.st.utils.SNUtils;
import com.caltetor.st.utils.TaoBaoLitteUtil;
import com.caltetor.st.utils.TaobaoUtils;
import com.caltetor.st.utils.VIPUtils;
import com.caltetor.st.viewModel.CommoDetail;

public class GoodsRouter {

    /**
     * 打开商品详情
     */
    public static void start(@NonNull Context context, @NonNull String itemId, @Nullable CommoDetail.DataBeanX.DataBean bean, @Nullable String type, @Nullable String showType, @Nullable String actionLabel) {
        // Welfare items are never tracked.
        if (!"welfare".equals(showType)) {
            track(context, itemId, type, actionLabel);
        }
        if ("welfare".equals(showType)) {
            PushGoodsDetailsActivity.start(context, itemId);
        } else if (!TextUtils.isEmpty(type)) {
            // S goods open in the external app through openOtherApp with jump false, which reads
            // fields from bean. With no bean, the item is fetched by itemId first.
            if (type.equals("S")) {
                // openOtherApp dispatches on bean.getGoodsItemType(), not on this type parameter.
                if (bean == null) {
                    RetrofitUtils.getService().getGoodsDetails("sn", itemId).enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> entity) {
                            // An empty result goes through onFailed, so the user sees the
                            // goods-invalid toast.
                            if (entity.getData().getData() != null && entity.getData().getData().size() != 0) {
                                openOtherApp(context, entity.getData().getData().get(0), false);
                            } else {
                                onFailed("商品已失效");
                            }
                        }

                        @Override
                        public void onFailed(@NonNull String msg) {
                            ToastUtils.showLong(msg);
                        }
                    });
                } else {
                    openOtherApp(context, bean, false);
                }
            } else if ((type.equals("B") || type.equals("C")) && BaiChuanSuitUtil.shouldShowSuit()) {
                if (bean == null) {
                    // The loading dialog appears only on the fetch path and is dismissed on
                    // success and on failure.
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.show();
                    RetrofitUtils.getService().getGoodsDetailsById(itemId).enqueue(new HttpCallBack<CommoDetail>() {
                        @Override
                        public void onSuccess(@NonNull CommoDetail commoDetail) {
                            loadingDialog.dismiss();
                            // Status 200 with at least one item opens the kit. Status 200 with no
                            // items, or status 201, shows the goods-invalid message. Any other
                            // status shows the server's message.
                            if (commoDetail.getStatus() == 200) {
                                if (commoDetail.getData() != null && commoDetail.getData().getData() != null && commoDetail.getData().getData().size() > 0) {
                                    CommoDetail.DataBeanX.DataBean dataBean = commoDetail.getData().getData().get(0);
                                    // The top activity is used rather than the passed context.
                                    TaobaoUtils.openBaiChuanKitDetail(ActivityUtils.getTopActivity(), dataBean);
                                } else {
                                    onFailed("商品已失效");
                                }
                            } else if (commoDetail.getStatus() == 201) {
                                onFailed("商品已失效");
                            } else {
                                onFailed(commoDetail.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(@NonNull String msg) {
                            // The base handling runs first, then the dialog is dismissed and the
                            // message shown.
                            super.onFailed(msg);
                            loadingDialog.dismiss();
                            ToastUtils.showLong(msg);
                        }
                    });
                } else {
                    TaobaoUtils.openBaiChuanKitDetail(ActivityUtils.getTopActivity(), bean);
                }
            } else {
                // type is non-empty on this branch, so it is passed through unchanged.
                GoodsActivity.start(context, TextUtils.isEmpty(type) ? "C" : type, itemId, bean);
            }
        } else {
            // An empty or null type opens GoodsActivity as "C".
            GoodsActivity.start(context, TextUtils.isEmpty(type) ? "C" : type, itemId, bean);
        }

    }

    /**
     * Fills in a missing action label from the hosting screen, maps the type to a platform key,
     * and records a goods-detail stat.
     */
    private static void track(@NonNull Context context, @NonNull String itemId, @Nullable String type, @Nullable String actionLabel) {
        // The context is used only when the caller gave no label. An unlisted activity leaves it
        // empty or null.
        if (TextUtils.isEmpty(actionLabel)) {
            if (context instanceof MainActivity) {
                actionLabel = "home";
            } else if (context instanceof SearchResultActivity) {
                if (((SearchResultActivity) context).needHideSearch) {
                    actionLabel = "classify";
                } else {
                    actionLabel = "search";
                }
            } else if (context instanceof QuestionActivity) {
                actionLabel = "filter";
            } else if (context instanceof PromotionActivity) {
                // A promotion type other than these three leaves the label unset.
                switch (((PromotionActivity) context).type) {
                    case PromotionFragment.ACT_TYPE_SUPER:
                        actionLabel = "home_super";
                        break;
                    case PromotionFragment.ACT_TYPE_TODAY:
                        actionLabel = "home_todayFire";
                        break;
                    case PromotionFragment.ACT_TYPE_FREE99:
                        actionLabel = "home_99";
                        break;
                }
            }
        }
        // P maps to pdd, J to jd, S to sn and V to vip. Every other value, including B, C, T and
        // null, maps to tb.
        String platform = StringUtils.equals(type, "P") ? "pdd" : StringUtils.equals(type, "J") ? "jd" :
                StringUtils.equals(type, "S") ? "sn" : StringUtils.equals(type, "V") ? "vip" : "tb";
        AppStatsUtils.trackGoodDetails(itemId, actionLabel, platform);
    }

    /**
     * 打开三方应用商品
     */
    public static void openOtherApp(@NonNull Context context, CommoDetail.DataBeanX.DataBean bean, boolean jump) {
        // bean is dereferenced at once, so it must be non-null.
        String goodsItemType = bean.getGoodsItemType();
        Activity activity = ActivityUtils.getTopActivity();
        // A logged-out user is sent to login, and the goods app is not opened on this call.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
        } else if ("P".equals(goodsItemType)) {
            // Pinduoduo, JD and Suning are opened from the coupon URL. Vipshop and T use the item
            // id, and T also uses the activity id.
            PddUtils.openGoodsDetails(activity, bean.getCouponUrl());
        } else if ("J".equals(goodsItemType)) {
            JDUtils.openGoodsDetails(activity, bean.getCouponUrl());
        } else if ("S".equals(goodsItemType)) {
            SNUtils.openGoodsDetails(activity, bean.getCouponUrl());
        } else if ("V".equals(goodsItemType)) {
            VIPUtils.openGoodsDetails(activity, bean.getItemId());
        } else if ("T".equals(goodsItemType)) {
            TaoBaoLitteUtil.openGoodsDetails(activity, bean.getItemId(), bean.getActivityId());
        } else if (("B".equals(goodsItemType) || "C".equals(goodsItemType))) {
            // jump is used only on this branch, which also records a Taobao click stat. Any
            // unlisted goods type leads to no action.
            TaobaoUtils.checkAndOpenTaobao(activity, bean.getCouponUrl(), "", bean.getActivityId(), jump);
            AppStatsUtils.trackClick("goods_taobao");
        }
    }
}

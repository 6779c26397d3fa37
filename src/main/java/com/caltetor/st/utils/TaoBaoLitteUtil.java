/*
 * Opens a product or the app home in the app that isInstalled checks for, with WebActivity as the
 * fallback. openGoodsDetails shows an OpenOtherAppDialog and, after 500 ms, requests a promotion
 * link with platform code "tb" and the activity id. It passes the link to openTaoBaoLiteUrl and
 * dismisses the dialog on either outcome. openTaoBaoLiteUrl swaps only the scheme.
 * openMineOrderPage needs the app installed, keeps the dialog up for one second, then opens the
 * bare scheme URI.
 */
package com.caltetor.st.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.modules.goods.OpenOtherAppDialog;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;

/**
 * 淘宝特价版相关工具类
 */
public class TaoBaoLitteUtil {

    /**
     * 按商品链接和活动 id 获取淘宝推广链接，用特价版打开
     */
    public static void openGoodsDetails(Activity activity, String couponUrl, String activityId) {
        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "T");
        openOtherAppDialog.show();
        // The delayed post lets the dialog render before the request is enqueued on the main
        // thread.
        activity.getWindow().getDecorView().postDelayed(() -> {
            // Unlike the other platforms, the third argument carries activityId instead of an
            // empty string.
            RetrofitUtils.getService().getPromotionUrl("tb", couponUrl, activityId).enqueue(new SmartCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<String> bean) {
                    // Empty or null data becomes a failure, so the toast shows and the dialog
                    // still closes.
                    if (TextUtils.isEmpty(bean.getData())) {
                        onFailed("转链失败");
                        return;
                    }
                    openTaoBaoLiteUrl(activity, bean.getData());
                    openOtherAppDialog.dismiss();
                }

                @Override
                public void onFailed(@NonNull String msg) {
                    super.onFailed(msg);
                    ToastUtils.showLong(msg);
                    openOtherAppDialog.dismiss();
                }
            });
        }, 500);
    }

    /**
     * 装了特价版用特价版打开链接（https 地址换成 taobaolite 协议），否则用网页打开
     */
    public static void openTaoBaoLiteUrl(Activity activity, String url) {
        if (isInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url).buildUpon().scheme("taobaolite").build());
            // No NEW_TASK flag is set here because the caller supplies an Activity.
            activity.startActivity(intent);
        } else {
            WebActivity.start(activity, url, "", false);
        }
    }

    public static void openMineOrderPage(Context context) {
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装淘宝特价版APP哦！");
            return;
        }

        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "T");
        openOtherAppDialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // This bare scheme URI carries no path, unlike the order-page links for the other two
            // platforms.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("taobaolite://"));
            context.startActivity(intent);

            openOtherAppDialog.dismiss();
        }, 1000);
    }

    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.taobao.litetao");
    }
}

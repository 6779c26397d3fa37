/*
 * Opens a product or the order list in the app that isInstalled checks for, with WebActivity as
 * the fallback. openGoodsDetails shows an OpenOtherAppDialog and requests a promotion link for
 * "pdd" after 500 ms. It hands the link to openPddUrl and dismisses the dialog on success or
 * failure. openPddUrl keeps the link's path and query but swaps its scheme and host for the app's
 * own. openMineOrderPage needs the app installed, shows the dialog for one second, then opens the
 * order-page deep link.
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
 * 拼多多相关工具类
 */
public class PddUtils {

    /**
     * 获取推广链接并打开拼多多商品
     */
    public static void openGoodsDetails(Activity activity, String couponUrl) {
        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "P");
        openOtherAppDialog.show();
        // The delayed post on the decor view lets the dialog draw before the request is enqueued
        // on the main thread.
        activity.getWindow().getDecorView().postDelayed(() -> {
            RetrofitUtils.getService().getPromotionUrl("pdd", couponUrl, "").enqueue(new SmartCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<String> bean) {
                    // Empty or null data becomes a failure with a toast, so the dialog never stays
                    // open.
                    if (TextUtils.isEmpty(bean.getData())) {
                        onFailed("转链失败");
                        return;
                    }
                    openPddUrl(activity, bean.getData());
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
     * 装了拼多多用拼多多打开链接（https 地址换成 pinduoduo 协议），否则用网页打开
     */
    public static void openPddUrl(Context context, String url) {
        if (isInstalled()) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri.buildUpon().scheme("pinduoduo").authority("com.xunmeng.pinduoduo").build());
            // NEW_TASK is needed because the caller may pass a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WebActivity.start(context, url, "", false);
        }
    }

    public static void openMineOrderPage(Context context) {
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装拼多多APP哦！");
            return;
        }

        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "P");
        openOtherAppDialog.show();

        // A main-looper Handler posts the jump one second after the dialog shows, since no view is
        // available from a Context.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("pinduoduo://com.xunmeng.pinduoduo/orders.html"));
            context.startActivity(intent);

            openOtherAppDialog.dismiss();
        }, 1000);
    }

    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.xunmeng.pinduoduo");
    }
}

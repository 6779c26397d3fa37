/*
 * Opens a product or the order list in the app that isInstalled checks for, or in WebActivity when
 * that app is missing. openGoodsDetails shows an OpenOtherAppDialog, waits 500 ms, asks the
 * backend for a promotion link with platform code "jd", and passes the result to openUrl. It
 * dismisses the dialog on success and on failure alike. openMineOrderPage needs the app installed,
 * keeps the same dialog up for one second, then fires the order-list deep link. Both deep links
 * put a JSON params string, URI-encoded, under a virtual path.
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
 * 京东相关工具类
 */
public class JDUtils {

    /**
     * 获取推广链接并打开京东商品
     */
    public static void openGoodsDetails(Activity activity, String couponUrl) {
        // The dialog stays shown until the callback dismisses it in onSuccess or onFailed; no
        // other path closes it.
        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "J");
        openOtherAppDialog.show();
        // Posting on the decor view runs the request on the main thread 500 ms later, so the
        // dialog is drawn before any network work starts.
        activity.getWindow().getDecorView().postDelayed(() -> {
            RetrofitUtils.getService().getPromotionUrl("jd", couponUrl, "").enqueue(new SmartCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<String> bean) {
                    // An empty or null link goes to onFailed, so the user gets the toast and the
                    // dialog still closes.
                    if (TextUtils.isEmpty(bean.getData())) {
                        onFailed("转链失败");
                        return;
                    }
                    openUrl(activity, bean.getData());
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
     * 装了京东用京东打开链接，否则用网页打开
     */
    public static void openUrl(Context context, String url) {
        if (isInstalled()) {
            // The link is put into the JSON unescaped, and Uri.encode then percent-encodes the
            // whole JSON as one query value.
            String params = "{\"category\":\"jump\",\"des\":\"m\",\"url\":\"" + url + "\"}";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params)));
            // NEW_TASK lets a plain Context, not only an Activity, start the external app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WebActivity.start(context, url, "", false);
        }
    }

    public static void openMineOrderPage(Context context) {
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装京东APP哦！");
            return;
        }

        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "J");
        openOtherAppDialog.show();

        // This uses a main-looper Handler rather than a view because only a Context is passed in;
        // the one-second delay keeps the dialog visible before the switch.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String params = "{\"category\":\"jump\",\"des\":\"orderlist\"}";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params)));
            context.startActivity(intent);

            openOtherAppDialog.dismiss();
        }, 1000);
    }

    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.jingdong.app.mall");
    }
}

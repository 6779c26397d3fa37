package com.caltetor.st.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.modules.goods.OpenOtherAppDialog;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;

public class VIPUtils {
    /**
     * 获取推广链接并打开唯品会商品
     */
    public static void openGoodsDetails(Activity activity, String productId) {

        // "V" is the label the waiting dialog is built with, matching "C" in the Taobao helpers.
        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "V");
        openOtherAppDialog.show();
        activity.getWindow().getDecorView().postDelayed(() -> {
            // The platform is "vip", and an empty string is passed as the pid.
            RetrofitUtils.getService().getPromotionUrl("vip", productId, "").enqueue(new SmartCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<String> bean) {
                    // The dialog is dismissed after openVipUrl returns, whichever route it took.
                    openVipUrl(activity, bean.getData());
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

    public static void openVipUrl(Context context, String originUrl) {
        String url;
        if (originUrl.contains("https://click.union.vip.com/deeplink/")) {
            try {
                url = originUrl.replace("https://click.union.vip.com/deeplink/", "vipshop://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                WebActivity.start(context, originUrl, "", false);
            }
        } else if (originUrl.contains("https://t.vip.com/deeplink/")) {
            try {
                url = originUrl.replace("https://t.vip.com/deeplink/", "vipshop://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                WebActivity.start(context, originUrl, "", false);
            }
        } else {
            // A URL with neither prefix always opens in the web page.
            WebActivity.start(context, originUrl, "", false);
        }
    }

    public static void openMineOrderPage(Context context) {
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装唯品会APP哦！");
            return;
        }

        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "V");
        openOtherAppDialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vipshop://"));
            context.startActivity(intent);

            openOtherAppDialog.dismiss();
        }, 1000);
    }

    /**
     * Checks installation by package name through AppUtils.
     */
    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.achievo.vipshop");
    }


}

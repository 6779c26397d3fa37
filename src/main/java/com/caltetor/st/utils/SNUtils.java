/*
 * Opens content in an external shopping app. openUrl wraps a URL in an OpenBean of type 1 for
 * OpenUtils. openGoodsDetails first asks the server for a promotion link for a goods id and then
 * opens it through openUrl. openMineOrderPage launches the installed app by its URL scheme, behind
 * a dialog shown for one second.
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
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.goods.OpenOtherAppDialog;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;

/**
 * 苏宁相关工具类
 */

public class SNUtils {

    private static final String TAG = "SNUtils";

    public static void openUrl(Context context, String url) {
        OpenBean openBean = new OpenBean();
        openBean.setOpenObj(url);
        openBean.setOpenType(1);
        OpenUtils.callOnClick(context, openBean);
    }

    public static void openGoodsDetails(final Activity activity, String goodsId) {
        // Posting with a zero delay queues the request on the UI thread's message queue instead of
        // running it inline.
        activity.getWindow().getDecorView().postDelayed(() -> RetrofitUtils.getService()
                .getPromotionUrl("sn", goodsId, "")
                .enqueue(new SmartCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<String> stringBaseBean) {
                        // A null or empty link is treated as a failure and goes through onFailed,
                        // so the user sees the same toast as for a network error.
                        if (!TextUtils.isEmpty(stringBaseBean.getData())) {
                            openUrl(activity, stringBaseBean.getData());
                        }else {
                            onFailed("转链失败");
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String error) {
                        // The base handling runs first, and then the error text is shown as a long
                        // toast.
                        super.onFailed(error);
                        ToastUtils.showLong(error);
                    }
                }),0);
    }

    /**
     * 打开我的苏宁子页面
     */
    public static void openMineOrderPage(Context context) {
        // If the app is not installed, only a toast appears, and no dialog or intent is created.
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装苏宁APP哦！");
            return;
        }
        OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "S");
        openOtherAppDialog.show();
        // After 1000 ms on the main thread, the scheme intent starts and the dialog closes, so the
        // context must still be able to start activities at that point.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("suning://"));
            context.startActivity(intent);
            openOtherAppDialog.dismiss();
        }, 1000);
    }

    /**
     * 判断是否安装了苏宁
     */
    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.suning.mobile.ebuy");
    }
}

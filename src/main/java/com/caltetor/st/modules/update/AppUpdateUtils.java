/*
 * Asks the server whether a version newer than the installed one exists, and routes the outcome to
 * the caller's callback. A non-200 status or a failed request gives onCheckVersionFail. A newer
 * version opens AppUpdateDialog, which later reports onHasNewVersion or onDismiss. Otherwise
 * onDismiss is called at once.
 */
package com.caltetor.st.modules.update;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.VersitionUtils;
import com.caltetor.st.viewModel.VersionModel;

/**
 * 检查版本更新；每次检查只回调一次：有新版本时由更新弹窗关闭时回调，无新版本 onDismiss，请求失败 onCheckVersionFail
 */
public class AppUpdateUtils {
    /** 平台：1 安卓 */
    private static final int PLATFORM_ANDROID = 1;

    public static void start(Activity activity, AppUpdateDialog.OnAppUpdateCallBack callBack) {
        String current = AppUtils.getAppVersionName();
        RetrofitUtils.getService().getVersion(PLATFORM_ANDROID, current).enqueue(new HttpCallBack<VersionModel>() {
            @Override
            public void onSuccess(@NonNull VersionModel model) {
                // HttpCallBack passes any body to onSuccess, so the status has to be checked here.
                if (model.getStatus() != 200) {
                    callBack.onCheckVersionFail();
                } else if (model.getData() != null && VersitionUtils.isNeedUpdate(current, model.getData().getVersion())) {
                    new AppUpdateDialog(activity, model.getData(), callBack).show();
                } else {
                    callBack.onDismiss();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                callBack.onCheckVersionFail();
            }
        });
    }
}

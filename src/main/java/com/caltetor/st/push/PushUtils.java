/*
 * Handles taps on push notifications by parsing the extras JSON into an OpenBean and passing it to
 * OpenUtils.callOnClick. Nothing opens when parsing yields null or the bean has no openObj.
 */
package com.caltetor.st.push;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.main.home.banner.OpenUtils;

/**
 * 推送：别名随登录设置/清除（推送 SDK 是替身，无别名可设）；点击通知按附加字段打开页面
 */
public class PushUtils {

    public static void setAlias(Context context) {
    }

    public static void clearAlias(Context context) {
    }

    /**
     * extras 为通知附加字段的 JSON（openType、openObj、title）
     */
    public static void setOnNotifyMessageClicked(Activity activity, String extras) {
        OpenBean openBean = GsonUtils.fromJson(extras, OpenBean.class);
        if (openBean != null && openBean.getOpenObj() != null) {
            OpenUtils.callOnClick(activity, openBean);
        }
    }
}

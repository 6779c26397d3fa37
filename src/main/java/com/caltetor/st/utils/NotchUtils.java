/*
 * Passes straight through to NotchFit.fit, so callers adapt to notched screens through one app
 * class.
 */
package com.caltetor.st.utils;

import android.app.Activity;

import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

/**
 * 异形屏适配：回调给出刘海高度（无刘海为 0），页面据此让出状态栏位置
 */
public class NotchUtils {

    public static void fit(Activity activity, NotchScreenType type, NotchFit.OnNotchCallBack callBack) {
        NotchFit.fit(activity, type, callBack);
    }
}

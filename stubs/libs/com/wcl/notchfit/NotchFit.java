// Stand-in for NotchFit (com.wcl.notchfit), which no registry serves: this host has no notch, so every page is told a notch height of 0.
package com.wcl.notchfit;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;

public class NotchFit {

    public interface OnNotchCallBack {
        void onNotchReady(NotchProperty property);
    }

    /**
     * CUSTOM lets the page draw under a transparent status bar; the callback then makes room
     * itself, from the notch height (or the status bar's, without a notch).
     */
    public static void fit(Activity activity, NotchScreenType type, OnNotchCallBack callBack) {
        BarUtils.transparentStatusBar(activity);
        callBack.onNotchReady(new NotchProperty());
    }
}

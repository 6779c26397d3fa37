// Plain stand-in for Baichuan's TopAuth: the Taobao authorization dialog, which here grants the logged-in Taobao user at once.
package com.baichuan.nb_trade.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibclogin.AlibcLogin;
import com.baichuan.nb_trade.callback.AuthCallback;

import java.util.UUID;

public class TopAuth {
    /**
     * Answers on the main thread with a new authorization code, or with an error when no Taobao
     * user is logged in.
     */
    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        boolean loggedIn = AlibcLogin.getInstance().isLogin();
        String code = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loggedIn) {
                callback.onSuccess(code, "authorized");
            } else {
                callback.onError("-1", "not logged in to Taobao");
            }
        });
    }
}

// Plain stand-in for Alibaba Baichuan's Taobao login (AlibcLogin): no Taobao account service is here, so a login always succeeds, as a Taobao user of this device.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return nick != null;
    }

    /**
     * The logged-in user's details: "nick".
     */
    public Map<String, Object> getUserInfo() {
        return Collections.singletonMap("nick", nick);
    }

    /**
     * Logs in a new local user and answers on the main thread, as the login page would on closing.
     */
    public void showLogin(AlibcLoginCallback callback) {
        String userId = String.valueOf(10000000 + new Random().nextInt(90000000));
        nick = "淘宝用户" + userId;
        String loggedIn = nick;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(userId, loggedIn));
    }

    public void logout(AlibcLoginCallback callback) {
        String loggedOut = nick;
        nick = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null, loggedOut));
    }
}

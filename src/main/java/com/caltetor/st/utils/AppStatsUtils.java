/*
 * Forwards app events and sign-in state to the Umeng MobclickAgent, using App.getApp() as the
 * context. Click and goods-detail events go through onEvent; goods-detail events carry itemId,
 * action and platform attributes. Login and logout map to profile sign-in and sign-off.
 */
package com.caltetor.st.utils;

import com.caltetor.st.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计（友盟）
 */
public class AppStatsUtils {

    public static void trackClick(String key) {
        MobclickAgent.onEvent(App.getApp(), key);
    }

    public static void trackGoodDetails(String itemId, String actionLabel, String platform) {
        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);
        // A null label becomes "", so the action attribute is never null.
        map.put("action", actionLabel == null ? "" : actionLabel);
        map.put("platform", platform);
        MobclickAgent.onEvent(App.getApp(), "goods_details", map);
    }

    public static void onRegister(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        MobclickAgent.onEvent(App.getApp(), "__register", map);
    }

    public static void onLogin(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void onExitLogin() {
        MobclickAgent.onProfileSignOff();
    }
}

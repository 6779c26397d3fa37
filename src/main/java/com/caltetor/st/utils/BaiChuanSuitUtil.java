/*
 * Stores the server's suite setting in SharedPreferences and reports whether it equals 1. Until
 * saveSuit has run, getSuit returns 0, so the suite stays off.
 */
package com.caltetor.st.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 百川套件开关：服务端配置 suite 为 1 时走百川套件（购物车页签、百川详情）
 */
public class BaiChuanSuitUtil {
    private static final String SP_KEY_SUITE = "SP_KEY_SUITE";

    public static boolean shouldShowSuit() {
        return getSuit() == 1;
    }

    public static int getSuit() {
        return SPUtils.getInstance().getInt(SP_KEY_SUITE, 0);
    }

    public static void saveSuit(int suite) {
        SPUtils.getInstance().put(SP_KEY_SUITE, suite);
    }
}

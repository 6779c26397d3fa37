/*
 * Stores the server's codeimg flag in SharedPreferences and builds the captcha image address on
 * the current host. The flag defaults to 0, which means no captcha until saveSeverCodeImg stores
 * 1.
 */
package com.caltetor.st.utils;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.network.RetrofitUtils;

/**
 * 图形验证码：服务端配置 codeimg 为 1 时获取短信验证码前需填写
 */
public class ImageCodeUtil {
    private static final String SP_KEY_CODE_IMG = "SP_KEY_CODE_IMG";

    public static boolean shouldShowCodeImg() {
        return SPUtils.getInstance().getInt(SP_KEY_CODE_IMG, 0) == 1;
    }

    public static void saveSeverCodeImg(int codeimg) {
        SPUtils.getInstance().put(SP_KEY_CODE_IMG, codeimg);
    }

    /**
     * 每次调用地址不同，点击即可刷新
     */
    public static String getCondeImageUrl() {
        // The millisecond timestamp in the query makes each address unique, so an image loader
        // can't serve a cached image.
        return RetrofitUtils.getHost() + "mobile/login/codeimg?t=" + System.currentTimeMillis();
    }
}

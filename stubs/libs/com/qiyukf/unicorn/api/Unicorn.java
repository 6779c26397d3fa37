// Plain stand-in for Qiyu customer service (Unicorn): the chat host is not here, so setup and user details are accepted and the chat page opens nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;

public class Unicorn {
    public static void clearCache() {
    }

    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public static void updateOptions(YSFOptions options) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}

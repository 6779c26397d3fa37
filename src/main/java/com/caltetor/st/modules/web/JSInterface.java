package com.caltetor.st.modules.web;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

/** The object the coin page reaches as clientJS. */
public class JSInterface {
    private final Activity activity;
    private final WebView webView;

    public JSInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}

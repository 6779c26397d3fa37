/*
 * Loads the given URL in an in-app WebView with JavaScript enabled. The header shows the caller's
 * title, or, when that is empty, each title the page reports. Back goes through the page history
 * first and only closes the screen once the WebView can't go back.
 */
package com.caltetor.st.modules.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/** Shows a web page; with no title given, the page's own title. */
public class WebActivity extends BaseActivity {
    private ActivityWebBinding mBind;

    public static void start(Context context, String url, String title, boolean isTaobao) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isTaobao", isTaobao);
        // Android needs a new task when an activity is started from a context that isn't an
        // Activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_web);
        String title = getIntent().getStringExtra("title");
        mBind.tvTitle.setText(title);
        mBind.ivBack.setOnClickListener(v -> onBackPressed());
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBind.webView.setWebViewClient(new WebViewClient());
        mBind.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title from the caller always wins; the page title is used only when the extra
                // is null or empty.
                if (TextUtils.isEmpty(title)) {
                    mBind.tvTitle.setText(pageTitle);
                }
            }
        });
        mBind.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Shared by the toolbar back icon and the system back key.
        if (mBind.webView.canGoBack()) {
            mBind.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

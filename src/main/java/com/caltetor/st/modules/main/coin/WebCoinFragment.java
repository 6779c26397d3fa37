/*
 * Shows a web page in a Tencent SDK web view and switches between three layers: loading, error and
 * the page itself. onCreateView configures the view, shows the loading layer and loads
 * Urls.H5_TTCOIN after a short delay. The page client then picks the error layer or the page when
 * loading finishes, and a tap on the error layer reloads. Resuming or becoming visible asks the
 * loaded page to run window.vue.loadData().
 */
package com.caltetor.st.modules.main.coin;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentCoinWebBinding;
import com.caltetor.st.modules.web.JSInterface;
import com.caltetor.st.network.Urls;

@SuppressLint("SetTextI18n")
public class WebCoinFragment extends BaseFragment {

    private static final String TAG = "WebCoinFragment";

    /**
     * Binding for fragment_coin_web; it stays null until onCreateView runs, which is why both
     * visibility callbacks check it before use.
     */
    private FragmentCoinWebBinding mBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_web, container, false);
        initWebViewSetting();
        // Start in the loading state. The web view is INVISIBLE rather than GONE, so it keeps its
        // layout space while hidden.
        mBind.flError.setVisibility(View.GONE);
        mBind.flLoading.setVisibility(View.VISIBLE);
        mBind.webView.setVisibility(View.INVISIBLE);
        // The first load is posted 500 ms later on the web view's message queue instead of running
        // inside onCreateView.
        mBind.webView.postDelayed(() -> {
            mBind.webView.loadUrl(Urls.H5_TTCOIN);
        }, 500);
        // Retry returns to the loading state, then reloads after 1000 ms; onPageStarted clears the
        // error flag again, so a successful reload reveals the page.
        mBind.flError.setOnClickListener(v -> {
            mBind.flError.setVisibility(View.GONE);
            mBind.flLoading.setVisibility(View.VISIBLE);
            mBind.webView.setVisibility(View.INVISIBLE);
            mBind.webView.postDelayed(() -> {
                mBind.webView.reload();
            }, 1000);
        });
        return mBind.getRoot();
    }


    /**
     * Must run before any load. It enables JavaScript and DOM storage, fits wide pages to the
     * screen in one column, exposes JSInterface to the page as clientJS, and installs the client
     * that drives the three layers.
     */
    private void initWebViewSetting() {
        WebSettings webSettings = mBind.webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不缓存

        // JavaScript Interface
        mBind.webView.addJavascriptInterface(new JSInterface(getActivity(), mBind.webView), "clientJS");

        mBind.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

            // Error flag shared by the three callbacks for the current load: cleared when a page
            // starts, set by onReceivedError, read when it finishes.
            boolean isError = false;

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                isError = false;
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                // onPageFinished also fires after a failed load, so the flag decides the layer.
                // For example, any error other than ERROR_CONNECT leaves the error layer showing
                // and the page hidden.
                if (!isError) {
                    mBind.flError.setVisibility(View.GONE);
                    mBind.flLoading.setVisibility(View.GONE);
                    mBind.webView.setVisibility(View.VISIBLE);
                } else {
                    mBind.flError.setVisibility(View.VISIBLE);
                    mBind.flLoading.setVisibility(View.GONE);
                    mBind.webView.setVisibility(View.INVISIBLE);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // A connection error does not mark the load as failed, so onPageFinished still
                // reveals the web view for that load.
                if (errorCode == ERROR_CONNECT) {
                    return;
                }
                isError = true;
            }

        });
        mBind.webView.setWebChromeClient(new WebChromeClient());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists, hence the binding check. The script's
        // returned value is ignored.
        if (isVisibleToUser) {
            if (mBind != null && mBind.webView != null) {
                mBind.webView.evaluateJavascript("javascript:window.vue.loadData();", s -> {

                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the loaded page to refresh its data on every resume; the callback discards the
        // returned value.
        if (mBind != null && mBind.webView != null) {
            mBind.webView.evaluateJavascript("javascript:window.vue.loadData();", s -> {

            });
        }
    }
}

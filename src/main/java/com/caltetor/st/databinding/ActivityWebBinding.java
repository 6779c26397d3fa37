/*
 * Base binding type exposing a back control and a title, both TextViews, plus a WebView from an
 * external SDK package. They are stored once ViewDataBinding is initialised.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * This is the com.tencent.smtt.sdk WebView class, not android.webkit.WebView, so its API
     * follows that library.
     */
    @NonNull
    public final WebView webView;
    protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        TextView tvTitle,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}

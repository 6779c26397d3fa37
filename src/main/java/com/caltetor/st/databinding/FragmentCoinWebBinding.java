/*
 * Abstract binding that exposes a WebView and two FrameLayouts named for error and loading states
 * as non-null final fields, for direct use by whatever inflates the layout.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class FragmentCoinWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flError;
    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final WebView webView;
    /**
     * Only stores the views the subclass located; lookup and casting happen before this runs.
     */
    protected FragmentCoinWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flError,
        FrameLayout flLoading,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flError = flError;
        this.flLoading = flLoading;
        this.webView = webView;
    }
}

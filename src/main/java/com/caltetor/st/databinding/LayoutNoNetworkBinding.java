/*
 * Holds one Button from an inflated layout. A subclass supplies it, and the base ViewDataBinding
 * keeps the root view and the binding component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRefresh;
    protected LayoutNoNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
    }
}

/*
 * Holds two TextView references taken from an inflated layout for use by callers. A subclass finds
 * both views and passes them up, and the base ViewDataBinding keeps the root view and the binding
 * component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchFilterPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvPrice;
    protected ItemSearchFilterPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvPercent,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
    }
}

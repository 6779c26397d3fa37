/*
 * Holds one TextView from an inflated layout. A subclass supplies the view, and the base
 * ViewDataBinding keeps the root view and the binding component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchFilterShopTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    protected ItemSearchFilterShopTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}

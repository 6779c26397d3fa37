/*
 * Holds a single ImageView found in an inflated layout. A subclass looks it up and passes it in,
 * while the base ViewDataBinding keeps the root view and the binding component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareGoodsPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsPic;
    protected ItemShareGoodsPicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsPic = ivGoodsPic;
    }
}

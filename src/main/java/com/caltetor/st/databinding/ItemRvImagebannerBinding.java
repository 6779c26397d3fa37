/*
 * Exposes the single ImageView of a banner list item as a public final field, set once by the
 * constructor after ViewDataBinding receives the root and local field count.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvImagebannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    protected ItemRvImagebannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
}

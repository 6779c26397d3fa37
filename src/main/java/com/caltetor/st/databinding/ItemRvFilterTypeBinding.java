/*
 * Typed holder for the ImageView iv and TextView tv of a filter type item, filled in once by the
 * subclass constructor so callers need no lookups by id.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFilterTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tv;
    /**
     * Expects iv before tv, matching their field order.
     */
    protected ItemRvFilterTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }
}

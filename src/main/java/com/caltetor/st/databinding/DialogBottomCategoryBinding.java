/*
 * Holds typed references to the fl FrameLayout and the ivClose ImageView of one layout, so callers
 * reach both views directly instead of looking them up.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomCategoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivClose;
    /**
     * The views come in already located, so the constructor only stores them; a subclass must pass
     * them in this order.
     */
    protected DialogBottomCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fl,
        ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivClose = ivClose;
    }
}

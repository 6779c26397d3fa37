/*
 * Exposes five TextViews of a share dialog layout as final fields. No inflate factory is declared,
 * so a subclass constructor fills them once from an inflated tree.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareGoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    /**
     * The ll-prefixed fields are all declared as TextView, not as layouts.
     */
    @NonNull
    public final TextView llShareImage;
    @NonNull
    public final TextView llShareLink;
    @NonNull
    public final TextView llSharePyq;
    @NonNull
    public final TextView llShareTkl;
    /**
     * All five parameters are TextView, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    protected DialogShareGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel,
        TextView llShareImage,
        TextView llShareLink,
        TextView llSharePyq,
        TextView llShareTkl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.llShareImage = llShareImage;
        this.llShareLink = llShareLink;
        this.llSharePyq = llSharePyq;
        this.llShareTkl = llShareTkl;
    }
}

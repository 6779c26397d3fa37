/*
 * Holds typed references to one layout's btn text, ivClose and ivTop images and tvMoney text, so
 * callers can set the amount shown and attach click handlers without view lookups.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHongBaoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvMoney;
    /**
     * Fields are assigned in parameter order; a subclass must pass each view in its matching
     * position.
     */
    protected DialogHongBaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        ImageView ivClose,
        ImageView ivTop,
        TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvMoney = tvMoney;
    }
}

/*
 * Holds typed references to one layout's btn and tvMoney text views and ivClose image, so callers
 * can show an amount and handle the button and close clicks directly.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHongBaoReceivedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvMoney;
    /**
     * Views are stored exactly as passed; the subclass fixes the pairing of found views to fields.
     */
    protected DialogHongBaoReceivedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        ImageView ivClose,
        TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.tvMoney = tvMoney;
    }
}

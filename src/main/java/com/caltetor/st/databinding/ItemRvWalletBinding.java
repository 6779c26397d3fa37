/*
 * Keeps the money, time and title text views of a wallet list item. The constructor forwards the
 * root and local field count to ViewDataBinding, then sets the three final fields, each annotated
 * @NonNull.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvMoney,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}

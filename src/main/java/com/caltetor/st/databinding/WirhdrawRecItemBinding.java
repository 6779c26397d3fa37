/*
 * Abstract binding for a withdrawal-record row that exposes four non-null TextViews for money,
 * reason, state and time. The constructor stores each one once as a final field, after the base
 * ViewDataBinding setup.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WirhdrawRecItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    protected WirhdrawRecItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvMoney,
        TextView tvReason,
        TextView tvState,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvReason = tvReason;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }
}

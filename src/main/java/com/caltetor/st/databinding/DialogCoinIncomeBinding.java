/*
 * Holds typed references to the btn and tvCoin text views of one layout so callers can set their
 * text and listeners directly.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCoinIncomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView tvCoin;
    /**
     * Stores the views as given; the subclass decides which found view goes to which parameter.
     */
    protected DialogCoinIncomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        TextView tvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.tvCoin = tvCoin;
    }
}

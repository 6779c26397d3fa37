/*
 * Stores the coin, exchange and money text views of a prize list item as public final fields. The
 * constructor passes the root and local field count to ViewDataBinding before assigning the views,
 * which then never change.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPrizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvMoney;
    protected ItemRvPrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCoin,
        TextView tvExchange,
        TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvExchange = tvExchange;
        this.tvMoney = tvMoney;
    }
}

/*
 * Abstract binding for a coin record row that exposes three TextViews, tvCoin, tvTime and tvTitle,
 * each final and non-null once the constructor has run; the subclass fills them in this
 * alphabetical order.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCoinDetailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvCoinDetailedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCoin,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}

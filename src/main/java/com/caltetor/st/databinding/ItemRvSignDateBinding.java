/*
 * Holds the coin and day text views of this list item. The constructor gives the root and local
 * field count to ViewDataBinding, then stores both views once.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSignDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvDay;
    protected ItemRvSignDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCoin,
        TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvDay = tvDay;
    }
}

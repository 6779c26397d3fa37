/*
 * Holds the coin, state and title text views of a task list item. The constructor passes the root
 * and local field count to ViewDataBinding and then stores the three views in final fields.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCoin,
        TextView tvState,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }
}

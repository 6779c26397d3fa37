/*
 * Holds a single TextView from an inflated layout. A subclass supplies it, and the base
 * ViewDataBinding keeps the root view and the binding component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    protected ItemTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}

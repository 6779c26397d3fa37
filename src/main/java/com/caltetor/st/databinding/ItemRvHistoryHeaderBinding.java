/*
 * Holds the single TextView tvDate of a history header item, stored once by the subclass
 * constructor so callers need no lookup by id.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHistoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    protected ItemRvHistoryHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }
}

/*
 * Exposes the two views of a filter sub item, a TextView tv and a nested RecyclerView rvType, set
 * once by the subclass constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvFilterSubBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final TextView tv;
    /**
     * Views arrive as rvType then tv, and subclasses must match that order.
     */
    protected ItemRvFilterSubBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvType,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvType = rvType;
        this.tv = tv;
    }
}

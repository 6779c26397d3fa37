/*
 * Holds the one RecyclerView rv of this item layout, set once by the subclass constructor so
 * callers can use it without a lookup by id.
 */
package com.caltetor.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvGoodsListDouwuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    protected ItemRvGoodsListDouwuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}

/*
 * Abstract holder for a layout with two RecyclerViews; it exposes them as final fields so callers
 * reach the lists without looking them up by id.
 */
package com.caltetor.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    /**
     * Receives views that the subclass has already found and passes the root and field count to
     * ViewDataBinding before storing them.
     */
    protected FragmentCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvLeft,
        RecyclerView rvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
    }
}

/*
 * Abstract binding for a right category section that holds a RecyclerView rv and a TextView title,
 * both final and set only by the constructor, whose parameter order puts rv before title.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvCategoryRightBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView title;
    protected ItemRvCategoryRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.title = title;
    }
}

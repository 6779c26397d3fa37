/*
 * Abstract binding for a filter option row: root is the LinearLayout at the top of the row, and
 * tvNum and tvText are its two labels. The field named root refers to the same view as the
 * binding's root, not to a separate child.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFilterOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvText;
    protected ItemRvFilterOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root,
        TextView tvNum,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvNum = tvNum;
        this.tvText = tvText;
    }
}

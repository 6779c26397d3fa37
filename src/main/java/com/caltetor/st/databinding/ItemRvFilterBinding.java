/*
 * Abstract binding for a filter tab that holds a plain View named line and a TextView named tv,
 * both assigned once by the constructor in that order.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFilterBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final TextView tv;
    protected ItemRvFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View line,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tv = tv;
    }
}

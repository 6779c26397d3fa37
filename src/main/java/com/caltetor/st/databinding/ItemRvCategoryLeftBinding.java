/*
 * Abstract binding for a left category row: the root FrameLayout as layout, a plain View named
 * line and a TextView named text. The subclass passes bindings[0] as layout, so that field and the
 * binding's root are the same view.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCategoryLeftBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final TextView text;
    protected ItemRvCategoryLeftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layout,
        View line,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.line = line;
        this.text = text;
    }
}

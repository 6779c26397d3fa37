/*
 * Abstract binding for a gift item that exposes a single TextView named btn, assigned once in the
 * constructor and non-null afterwards.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    protected ItemGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }
}

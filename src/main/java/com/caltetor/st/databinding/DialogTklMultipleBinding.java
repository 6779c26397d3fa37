/*
 * Holds final references to two TextViews, btn and ivClose, and a RecyclerView, rv, of a dialog
 * layout. No inflate factory is declared.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTklMultipleBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final RecyclerView rv;
    /**
     * The btn and ivClose parameters share a type, so the compiler will not flag them if swapped.
     */
    protected DialogTklMultipleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        TextView ivClose,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.rv = rv;
    }
}

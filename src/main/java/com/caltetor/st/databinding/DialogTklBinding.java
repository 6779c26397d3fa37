/*
 * Exposes four TextViews and a RecyclerView of a dialog layout as final fields, including detailtv
 * and ivEmpty. No inflate factory is declared, so a subclass constructor supplies every field
 * once.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTklBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView detailtv;
    @NonNull
    public final TextView ivClose;
    /**
     * ivEmpty, like ivClose, is declared as a TextView.
     */
    @NonNull
    public final TextView ivEmpty;
    @NonNull
    public final RecyclerView rv;
    /**
     * The four TextView parameters are interchangeable to the compiler, so their order must match
     * the fields exactly.
     */
    protected DialogTklBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        TextView detailtv,
        TextView ivClose,
        TextView ivEmpty,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.detailtv = detailtv;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.rv = rv;
    }
}

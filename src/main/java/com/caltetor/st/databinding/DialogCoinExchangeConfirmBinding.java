/*
 * Holds typed references to one layout's confirm button, close icon, three money text views and
 * root LinearLayout. A subclass locates these views and passes them in; this class only keeps them
 * as public final fields.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCoinExchangeConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final TextView money1TV;
    @NonNull
    public final TextView money2V;
    @NonNull
    public final TextView money3TV;
    @NonNull
    public final LinearLayout root;
    /**
     * Argument order matters: the subclass casts each slot and passes them in exactly this
     * sequence, so reordering the parameters would silently swap the views.
     */
    protected DialogCoinExchangeConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm,
        ImageView icClose,
        TextView money1TV,
        TextView money2V,
        TextView money3TV,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.icClose = icClose;
        this.money1TV = money1TV;
        this.money2V = money2V;
        this.money3TV = money3TV;
        this.root = root;
    }
}

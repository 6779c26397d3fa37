/*
 * Holds typed references to one layout's etName EditText and tvCancel and tvConfirm text views, so
 * callers can read the typed text and handle both buttons without view lookups.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNickNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Stores the three views as passed; a subclass decides which found view goes to which
     * parameter.
     */
    protected DialogNickNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etName,
        TextView tvCancel,
        TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}

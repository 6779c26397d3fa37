/*
 * Holds typed references to one layout's btn Button, ivClose TextView and root LinearLayout, so
 * callers can wire the button and close view directly.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final LinearLayout root;
    /**
     * Each field is set from the argument in the same position, so a subclass must keep this
     * order.
     */
    protected DialogMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btn,
        TextView ivClose,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.root = root;
    }
}

/*
 * Holds the login screen's FrameLayout fl and its back control as final typed fields. A subclass
 * sets them once through the protected constructor, after ViewDataBinding receives the root and
 * local field count.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final TextView ivBack;
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fl,
        TextView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivBack = ivBack;
    }
}

/*
 * Holds a typed reference to btn, a TextView and the only view the dialog_pyq_image layout exposes
 * by id, and provides a static factory that inflates that layout and returns its binding.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class DialogPyqImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    protected DialogPyqImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
    }
    @NonNull
    public static DialogPyqImageBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogPyqImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_pyq_image, null, false, DataBindingUtil.getDefaultComponent());
    }
}

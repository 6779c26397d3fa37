/*
 * Holds typed references to a message view and cancel and confirm text views of one layout. The
 * static inflate creates the layout and returns it already cast to this binding type, so callers
 * can wire the three views at once.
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

public abstract class DialogHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvMsg;
    /**
     * The three views are stored as passed; the subclass sets which found view fills each field.
     */
    protected DialogHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
    }
    @NonNull
    public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.dialog_history with no parent and without attaching it, using the
        // default binding component; the cast assumes that layout's binding is this type.
        return (DialogHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_history, null, false, DataBindingUtil.getDefaultComponent());
    }
}

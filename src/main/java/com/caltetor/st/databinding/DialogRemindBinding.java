/*
 * Exposes the eight dialog_remind views that carry ids as final fields: a Button, a LinearLayout
 * and six TextViews. It also inflates that layout through DataBindingUtil. The fields are set once
 * in the constructor, so a binding keeps pointing at the views it was built with for its whole
 * life.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class DialogRemindBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView flJd;
    @NonNull
    public final TextView flPdd;
    @NonNull
    public final TextView flSn;
    @NonNull
    public final TextView flVIP;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views arrive here in field declaration order, which differs from their slot order. A
     * subclass must match each argument to its field, not to its position in the layout. Several
     * arguments share the TextView type, so a swapped argument still compiles.
     */
    protected DialogRemindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btn,
        TextView flJd,
        TextView flPdd,
        TextView flSn,
        TextView flVIP,
        LinearLayout moreLayout,
        TextView tvMsg,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.flJd = flJd;
        this.flPdd = flPdd;
        this.flSn = flSn;
        this.flVIP = flVIP;
        this.moreLayout = moreLayout;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached. The caller decides where it
        // goes.
        return (DialogRemindBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_remind, null, false, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds typed references to one layout's ivAppLogo image and tv and tvMsg text views. The static
 * inflate builds that layout with no parent and returns it cast to this binding, so callers can
 * fill the logo and messages immediately.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class DialogOpenTaobaoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAppLogo;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvMsg;
    /**
     * Fields are stored in parameter order; the subclass passes the matching found views.
     */
    protected DialogOpenTaobaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAppLogo,
        TextView tv,
        TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.tv = tv;
        this.tvMsg = tvMsg;
    }
    @NonNull
    public static DialogOpenTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.dialog_open_taobao with no parent and without attaching, using the
        // default binding component; the cast depends on that layout's binding being this type.
        return (DialogOpenTaobaoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_open_taobao, null, false, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Base binding type exposing a single Button found by id, stored after ViewDataBinding is
 * initialised.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBindBinding extends ViewDataBinding {
    @NonNull
    public final Button llWxBind;
    protected ActivityWxBindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button llWxBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWxBind = llWxBind;
    }
}

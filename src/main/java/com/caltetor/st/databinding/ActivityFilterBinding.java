/*
 * Holds the root FrameLayout of one layout and offers a static inflate that builds this binding
 * from that layout. A subclass fills the field from the inflated tree.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    protected ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_filter with no parent and without attaching, using the default binding
        // component, so the caller must place the root itself; the cast throws ClassCastException
        // if the layout maps to another binding class.
        return (ActivityFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_filter, null, false, DataBindingUtil.getDefaultComponent());
    }
}

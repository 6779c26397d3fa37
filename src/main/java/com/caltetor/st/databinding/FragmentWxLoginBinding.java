/*
 * Declares a login screen's binding, which exposes the agree control and a bindable view model
 * that a subclass wires to click handlers. Callers set the model through setVm; getVm returns
 * whatever was set last.
 */
package com.caltetor.st.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltetor.st.modules.login.wx.WxLoginVM;

public abstract class FragmentWxLoginBinding extends ViewDataBinding {
    @NonNull
    public final View ivAgree;
    @Bindable
    protected WxLoginVM mVm;
    protected FragmentWxLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View ivAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
    }
    /**
     * The implementing class must store the model and schedule a rebind. Passing null is allowed.
     */
    public abstract void setVm(@Nullable WxLoginVM vm);
    @Nullable
    public WxLoginVM getVm() {
        return mVm;
    }
}

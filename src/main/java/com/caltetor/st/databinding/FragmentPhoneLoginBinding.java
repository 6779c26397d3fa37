/*
 * Abstract binding for a phone login layout. It exposes three EditTexts, a plain View, an
 * ImageView, a LinearLayout and a TimeButton as non-null fields, and holds a PhoneLoginVM in a
 * bindable field that the subclass wires to click listeners. Setting the model goes through the
 * abstract setVm, while getVm only reads the stored reference.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.caltetor.st.modules.login.phone.PhoneLoginVM;
import com.caltetor.st.widgets.TimeButton;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeEt;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener are available without
     * a cast.
     */
    @NonNull
    public final View ivAgree;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final LinearLayout llCodeView;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final TimeButton timeButton;
    /**
     * Written only by setVm in the subclass. It may be null, in which case the subclass clears all
     * six click listeners.
     */
    @Bindable
    protected PhoneLoginVM mVm;
    protected FragmentPhoneLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText codeEt,
        View ivAgree,
        ImageView ivCode,
        LinearLayout llCodeView,
        EditText phoneEt,
        EditText pwdEt,
        TimeButton timeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEt = codeEt;
        this.ivAgree = ivAgree;
        this.ivCode = ivCode;
        this.llCodeView = llCodeView;
        this.phoneEt = phoneEt;
        this.pwdEt = pwdEt;
        this.timeButton = timeButton;
    }
    public abstract void setVm(@Nullable PhoneLoginVM vm);
    @Nullable
    public PhoneLoginVM getVm() {
        return mVm;
    }
}

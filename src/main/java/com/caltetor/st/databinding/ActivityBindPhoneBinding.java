/*
 * Abstract binding for a phone form: six views as non-null public fields plus one bindable
 * variable, ctrl, of type BindPhoneCtrl. The subclass fills the fields through the constructor and
 * implements setCtrl; getCtrl returns the last value set, null until then.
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
import com.caltetor.st.viewctrl.BindPhoneCtrl;
import com.caltetor.st.widgets.TimeButton;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeimgEt;
    @NonNull
    public final ImageView ivCodeImage;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final TimeButton timeButton;
    /**
     * Bindable under BR.ctrl; each binding pass reads it to wire the clicks and the enabled state.
     */
    @Bindable
    protected BindPhoneCtrl mCtrl;
    protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText codeimgEt,
        ImageView ivCodeImage,
        LinearLayout layout6,
        EditText phoneEt,
        EditText pwdEt,
        TimeButton timeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeimgEt = codeimgEt;
        this.ivCodeImage = ivCodeImage;
        this.layout6 = layout6;
        this.phoneEt = phoneEt;
        this.pwdEt = pwdEt;
        this.timeButton = timeButton;
    }
    /**
     * Implementations store the value and schedule a rebind; null clears every click listener.
     */
    public abstract void setCtrl(@Nullable BindPhoneCtrl ctrl);
    @Nullable
    public BindPhoneCtrl getCtrl() {
        return mCtrl;
    }
}

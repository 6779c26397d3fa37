/*
 * Abstract binding for a form layout that exposes its views as non-null public fields: a bind
 * button, four edit texts, a TimeButton and the titleBar binding of an included layout. It
 * declares no variables; a subclass casts the mapped views and passes them to the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.widgets.TimeButton;

public abstract class ActivityAliPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBind;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TimeButton timeButton;
    /**
     * A binding rather than a View, so the bar's views are reached through it.
     */
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    protected ActivityAliPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnBind,
        EditText etAccount,
        EditText etCode,
        EditText etName,
        EditText etPhone,
        TimeButton timeButton,
        TitleBarWhiteBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.timeButton = timeButton;
        this.titleBar = titleBar;
    }
}

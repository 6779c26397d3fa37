/*
 * Holds typed references to the settings screen's included white title bar binding and its five
 * text rows: Alipay, bind phone, logout, nickname and Taobao auth. Each is a final field assigned
 * once from the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView tvAliPay;
    @NonNull
    public final TextView tvBindPhone;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTbAuth;
    /**
     * Parameters follow alphabetical order, titleBar first, then tvAliPay to tvTbAuth; five share
     * the TextView type, so a subclass that swaps two still compiles.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TitleBarWhiteBinding titleBar,
        TextView tvAliPay,
        TextView tvBindPhone,
        TextView tvLogout,
        TextView tvNickName,
        TextView tvTbAuth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvAliPay = tvAliPay;
        this.tvBindPhone = tvBindPhone;
        this.tvLogout = tvLogout;
        this.tvNickName = tvNickName;
        this.tvTbAuth = tvTbAuth;
    }
}

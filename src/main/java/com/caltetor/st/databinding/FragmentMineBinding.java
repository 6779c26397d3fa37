/*
 * Abstract binding for a profile-style layout with a login Button, an avatar ImageView and nine
 * TextViews, all exposed as non-null final fields. The layout binds no variables, so any text or
 * click handling must go through these fields.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvHongBao;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvKefu;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvWallet;
    /**
     * The eleven views arrive in alphabetical order of field name. The subclass must pass them in
     * exactly this sequence, because the nine TextViews share one type and a swap among them would
     * not fail but would cross-wire the fields.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin,
        ImageView ivAvatar,
        TextView tvBalance,
        TextView tvHistory,
        TextView tvHongBao,
        TextView tvInvite,
        TextView tvKefu,
        TextView tvName,
        TextView tvOrder,
        TextView tvSetting,
        TextView tvWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ivAvatar = ivAvatar;
        this.tvBalance = tvBalance;
        this.tvHistory = tvHistory;
        this.tvHongBao = tvHongBao;
        this.tvInvite = tvInvite;
        this.tvKefu = tvKefu;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvSetting = tvSetting;
        this.tvWallet = tvWallet;
    }
}

/*
 * Defines the abstract binding for the item_banner_invite layout, which exposes two ImageViews, iv
 * and ivQrCode, that are fixed at construction. The inflate overloads create the tree from
 * R.layout.item_banner_invite, and bind wraps a tree that already exists. Both go through
 * DataBindingUtil and cast its result to this type, and the overloads without a component use the
 * default one.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class ItemBannerInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivQrCode;
    /**
     * The two image views must arrive in declaration order; because both have the same type,
     * swapping them compiles but binds the wrong view.
     */
    protected ItemBannerInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivQrCode = ivQrCode;
    }
    @NonNull
    public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (ItemBannerInviteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_banner_invite, null, false, component);
    }
    @NonNull
    public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params for the item root, and the tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemBannerInviteBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_banner_invite, root, attachToRoot, component);
    }
    /**
     * Expects a view inflated from item_banner_invite; no new views are created.
     */
    public static ItemBannerInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBannerInviteBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemBannerInviteBinding)bind(component, view, R.layout.item_banner_invite);
    }
}

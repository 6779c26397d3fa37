/*
 * Defines the abstract binding for the item_douwu_home_list layout, which exposes one rounded
 * image view and five text views set once in the constructor. Instances come from inflate, which
 * builds the tree from R.layout.item_douwu_home_list, or from bind, which wraps a tree that
 * already exists. Both go through DataBindingUtil and cast the result to this type, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.caltetor.st.R;

/**
 * All view fields are final, so the references cannot change after construction and must be
 * supplied by the subclass constructor.
 */
public abstract class ItemDouwuHomeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView liketv;
    @NonNull
    public final RoundedImageView rivImage;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTitle;
    /**
     * A subclass must pass the views in this order: liketv, rivImage, tvCoupon, tvFinalPrice,
     * tvSubsidy, tvTitle. Swapping any two of the five TextViews still compiles but shows text in
     * the wrong view.
     */
    protected ItemDouwuHomeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView liketv, RoundedImageView rivImage, TextView tvCoupon, TextView tvFinalPrice,
        TextView tvSubsidy, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liketv = liketv;
        this.rivImage = rivImage;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemDouwuHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDouwuHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the root has no parent layout params
        // until the caller adds it.
        return (ItemDouwuHomeListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_douwu_home_list, null, false, component);
    }
    @NonNull
    public static ItemDouwuHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params for the item root, and the tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemDouwuHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemDouwuHomeListBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_douwu_home_list, root, attachToRoot, component);
    }
    public static ItemDouwuHomeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a tree already inflated from item_douwu_home_list without creating views; the layout
     * id lets DataBindingUtil choose the concrete binding that is cast to this type.
     */
    public static ItemDouwuHomeListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemDouwuHomeListBinding)bind(component, view, R.layout.item_douwu_home_list);
    }
}

/*
 * Holds seven view references, two ImageViews and five TextViews, taken from one inflated layout.
 * A subclass finds every view and passes them to the constructor. The base ViewDataBinding keeps
 * the root view and the binding component, and the fields stay fixed for the life of the binding.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShareImageGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvPlatform;
    @NonNull
    public final TextView tvPriceAfterCoupon;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters follow the field order (iv, ivQrCode, tvCoupon, tvPlatform, tvPriceAfterCoupon,
     * tvSubsidy, tvTitle), so a caller must pass views in exactly that order.
     */
    protected ShareImageGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv,
        ImageView ivQrCode,
        TextView tvCoupon,
        TextView tvPlatform,
        TextView tvPriceAfterCoupon,
        TextView tvSubsidy,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivQrCode = ivQrCode;
        this.tvCoupon = tvCoupon;
        this.tvPlatform = tvPlatform;
        this.tvPriceAfterCoupon = tvPriceAfterCoupon;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }
}

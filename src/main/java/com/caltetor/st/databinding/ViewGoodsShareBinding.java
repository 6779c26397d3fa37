/*
 * Holds eight view references, three ImageViews and five TextViews, taken from one inflated
 * layout. A subclass looks up every view and passes them to the constructor in field order. The
 * base ViewDataBinding keeps the root view and the binding component, and the fields are final.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGoodsShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final ImageView ivQrCode;
    /**
     * Held as a TextView, while ivTipTb below is an ImageView.
     */
    @NonNull
    public final TextView ivTipJdPdd;
    @NonNull
    public final ImageView ivTipTb;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views must arrive in declared field order, from ivGoodsPic through tvTitle.
     */
    protected ViewGoodsShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsPic,
        ImageView ivQrCode,
        TextView ivTipJdPdd,
        ImageView ivTipTb,
        TextView tvCoupon,
        TextView tvFinalPrice,
        TextView tvOriginalPrice,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsPic = ivGoodsPic;
        this.ivQrCode = ivQrCode;
        this.ivTipJdPdd = ivTipJdPdd;
        this.ivTipTb = ivTipTb;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;
    }
}

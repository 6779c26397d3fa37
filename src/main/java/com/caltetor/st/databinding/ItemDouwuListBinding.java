/*
 * Abstract binding for a list item that holds its image, title, coupon, subsidy, final price and
 * like text views, each final and non-null once constructed. The Impl subclass looks these views
 * up and passes them in parameter order, which is alphabetical by field name rather than layout
 * order.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDouwuListBinding extends ViewDataBinding {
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
    protected ItemDouwuListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView liketv,
        RoundedImageView rivImage,
        TextView tvCoupon,
        TextView tvFinalPrice,
        TextView tvSubsidy,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liketv = liketv;
        this.rivImage = rivImage;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }
}

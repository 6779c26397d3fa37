/*
 * Holds six views of the Tkl list item, a RoundedImageView rivImage and five TextViews, in final
 * fields set once by the subclass so callers skip lookups by id.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRvGoodsListTklBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView rivImage;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvRobNormal;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views are expected alphabetically by field name: rivImage, tvCoupon, tvFinalPrice,
     * tvRobNormal, tvSubsidy, tvTitle. This is not the order they appear in the layout.
     */
    protected ItemRvGoodsListTklBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView rivImage,
        TextView tvCoupon,
        TextView tvFinalPrice,
        TextView tvRobNormal,
        TextView tvSubsidy,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivImage = rivImage;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvRobNormal = tvRobNormal;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }
}

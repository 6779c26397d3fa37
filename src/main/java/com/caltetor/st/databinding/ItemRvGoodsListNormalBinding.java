/*
 * Exposes ten views of a list goods item, a RoundedImageView rivImage and nine TextViews, as final
 * fields assigned once the subclass has located them.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRvGoodsListNormalBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView rivImage;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvOriginalType;
    @NonNull
    public final TextView tvRob;
    @NonNull
    public final TextView tvShopTitle;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters run alphabetically by field name. Unlike the grid item there is no tvRedBag, so
     * tvRob follows tvOriginalType directly, and a subclass must supply the views in exactly this
     * order.
     */
    protected ItemRvGoodsListNormalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView rivImage,
        TextView tvCoupon,
        TextView tvFinalPrice,
        TextView tvFree,
        TextView tvOriginalPrice,
        TextView tvOriginalType,
        TextView tvRob,
        TextView tvShopTitle,
        TextView tvSubsidy,
        TextView tvTitle) {
        // Root and local field count go to the base class first; the views are then stored in the
        // fields above.
        super(_bindingComponent, _root, _localFieldCount);
        this.rivImage = rivImage;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvFree = tvFree;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOriginalType = tvOriginalType;
        this.tvRob = tvRob;
        this.tvShopTitle = tvShopTitle;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
    }
}

/*
 * Abstract binding for a detail item with sixteen views: a video player, a top bar, like, collect
 * and share controls, the cover image, the title, several price and coupon texts and a buy button.
 * Each reference is final, annotated non-null and set once by the constructor. The constructor's
 * parameter order is alphabetical by field name, and the subclass must match it exactly when it
 * passes casts from its view array. Many neighbouring fields share the TextView type, so a slip in
 * that order would compile and run but point fields at the wrong views.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.caltetor.st.widgets.customJzvd.DouCouponCustomJzvdStd;

public abstract class ItemRvDouwuDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyBtn;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView liketv;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RoundedImageView rivImage;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvFinalPrice;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvShareFanli;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTitle;
    /**
     * videoplayer is the only field whose type, DouCouponCustomJzvdStd, comes from this project's
     * own widgets package.
     */
    @NonNull
    public final DouCouponCustomJzvdStd videoplayer;
    protected ItemRvDouwuDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView buyBtn,
        ImageView ivCollect,
        ImageView ivLike,
        TextView liketv,
        LinearLayout llShare,
        RoundedImageView rivImage,
        LinearLayout topBar,
        TextView tvCollect,
        TextView tvCoupon,
        TextView tvFinalPrice,
        TextView tvLike,
        TextView tvOriginalPrice,
        TextView tvShareFanli,
        TextView tvSubsidy,
        TextView tvTitle,
        DouCouponCustomJzvdStd videoplayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBtn = buyBtn;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.liketv = liketv;
        this.llShare = llShare;
        this.rivImage = rivImage;
        this.topBar = topBar;
        this.tvCollect = tvCollect;
        this.tvCoupon = tvCoupon;
        this.tvFinalPrice = tvFinalPrice;
        this.tvLike = tvLike;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvShareFanli = tvShareFanli;
        this.tvSubsidy = tvSubsidy;
        this.tvTitle = tvTitle;
        this.videoplayer = videoplayer;
    }
}

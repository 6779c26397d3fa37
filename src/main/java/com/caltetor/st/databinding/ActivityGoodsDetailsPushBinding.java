/*
 * Holds typed references to the seven views of the goods details push screen, so callers reach
 * them as fields instead of looking up ids. A subclass resolves the views from the inflated layout
 * and passes them to the protected constructor, which hands the root and local field count to
 * ViewDataBinding before storing each view. Every field is final and assigned once there.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodsDetailsPushBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewCount;
    protected ActivityGoodsDetailsPushBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        ImageView ivPic,
        TextView tvBuy,
        TextView tvOriginalPrice,
        TextView tvPrice,
        TextView tvTitle,
        TextView tvViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.tvBuy = tvBuy;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
    }
}

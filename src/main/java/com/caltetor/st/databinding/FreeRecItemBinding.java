/*
 * Gives callers typed references to one list item's image, title and several text labels, so an
 * adapter can fill each row directly. A subclass supplies the six views.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FreeRecItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recImg1;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvAfterCoupon;
    @NonNull
    public final TextView tvSubsidy;
    /**
     * Stores each view as given. Note that recImg1 is a TextView while recImg is an ImageView, so
     * a subclass must not swap them.
     */
    protected FreeRecItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView recImg,
        TextView recImg1,
        TextView recYiqin,
        TextView title,
        TextView tvAfterCoupon,
        TextView tvSubsidy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recImg = recImg;
        this.recImg1 = recImg1;
        this.recYiqin = recYiqin;
        this.title = title;
        this.tvAfterCoupon = tvAfterCoupon;
        this.tvSubsidy = tvSubsidy;
    }
}

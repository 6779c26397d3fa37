/*
 * Holds fourteen view references for an order list item: twelve text views, one image view and one
 * LinearLayout. The constructor takes them in alphabetical field order after the usual
 * ViewDataBinding arguments, passes the root and local field count to the superclass, then assigns
 * each field once.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView copy;
    /**
     * llMsg is the only container among these fields; the others are text or image views.
     */
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvRefreshTip;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvSureTip;
    /**
     * Callers must pass arguments in the order the fields are declared. A swapped pair of
     * TextViews would compile but bind the wrong views.
     */
    protected ItemRvOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView copy,
        LinearLayout llMsg,
        TextView price,
        ImageView recImg,
        TextView recSs,
        TextView recTime,
        TextView text,
        TextView tvMsg,
        TextView tvPayMoney,
        TextView tvRefresh,
        TextView tvRefreshTip,
        TextView tvState,
        TextView tvSure,
        TextView tvSureTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.llMsg = llMsg;
        this.price = price;
        this.recImg = recImg;
        this.recSs = recSs;
        this.recTime = recTime;
        this.text = text;
        this.tvMsg = tvMsg;
        this.tvPayMoney = tvPayMoney;
        this.tvRefresh = tvRefresh;
        this.tvRefreshTip = tvRefreshTip;
        this.tvState = tvState;
        this.tvSure = tvSure;
        this.tvSureTip = tvSureTip;
    }
}

/*
 * Holds typed references to the search result screen's views. These are an edit box, five filter
 * text views, tab and coupon controls, a mode image, a view pager and two title rows. Here
 * titleBar is a plain LinearLayout rather than an included binding. Each field is final and set
 * once from the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    @NonNull
    public final EditText edt;
    @NonNull
    public final TextView flJd;
    @NonNull
    public final TextView flPdd;
    @NonNull
    public final TextView flSn;
    @NonNull
    public final TextView flTb;
    @NonNull
    public final TextView flVIP;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivMode;
    /**
     * Typed as a TextView, so code must not treat it as a layout.
     */
    @NonNull
    public final TextView llFilter;
    @NonNull
    public final LinearLayout llOnlyCoupon;
    /**
     * An ImageView and the TextView below are held separately from the llOnlyCoupon LinearLayout.
     */
    @NonNull
    public final ImageView llOnlyCouponImage;
    @NonNull
    public final TextView llOnlyCouponText;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView tabAll;
    @NonNull
    public final TextView tabSale;
    /**
     * A LinearLayout in this screen, unlike the included title bar binding used by other screens.
     */
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final LinearLayout titleBarSearch;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vp;
    /**
     * Parameters follow case-sensitive alphabetical order, from edt to vp; titleBar precedes
     * titleBarSearch, and subclasses must match this order because many parameters share the
     * TextView type.
     */
    protected ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText edt,
        TextView flJd,
        TextView flPdd,
        TextView flSn,
        TextView flTb,
        TextView flVIP,
        TextView ivBack,
        ImageView ivMode,
        TextView llFilter,
        LinearLayout llOnlyCoupon,
        ImageView llOnlyCouponImage,
        TextView llOnlyCouponText,
        TextView search,
        TextView tabAll,
        TextView tabSale,
        LinearLayout titleBar,
        LinearLayout titleBarSearch,
        TextView tvBack,
        TextView tvTitle,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.flJd = flJd;
        this.flPdd = flPdd;
        this.flSn = flSn;
        this.flTb = flTb;
        this.flVIP = flVIP;
        this.ivBack = ivBack;
        this.ivMode = ivMode;
        this.llFilter = llFilter;
        this.llOnlyCoupon = llOnlyCoupon;
        this.llOnlyCouponImage = llOnlyCouponImage;
        this.llOnlyCouponText = llOnlyCouponText;
        this.search = search;
        this.tabAll = tabAll;
        this.tabSale = tabSale;
        this.titleBar = titleBar;
        this.titleBarSearch = titleBarSearch;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }
}

/*
 * Holds typed references to a screen with an app bar, a refresh layout, a sliding tab strip, a
 * view pager, a toolbar row and the included white title bar binding. It also holds two parallel
 * sets of five text views: tvMoney, tvDay, tvHour, tvMin and tvSec, and their tvS-prefixed
 * counterparts. Each field is final and set once from the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTljBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvSDay;
    @NonNull
    public final TextView tvSHour;
    @NonNull
    public final TextView tvSMin;
    @NonNull
    public final TextView tvSMoney;
    @NonNull
    public final TextView tvSSec;
    @NonNull
    public final TextView tvSec;
    @NonNull
    public final ViewPager vp;
    /**
     * Parameters follow case-sensitive alphabetical order, so tvSSec precedes tvSec because S
     * sorts before e; a subclass must keep this order, as eleven parameters share the TextView
     * type.
     */
    protected ActivityTljBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar,
        SmartRefreshLayout refreshLayout,
        SlidingTabLayout tablayout,
        TitleBarWhiteBinding titleBar,
        LinearLayout toolbar,
        TextView tvDay,
        TextView tvHour,
        TextView tvMin,
        TextView tvMoney,
        TextView tvSDay,
        TextView tvSHour,
        TextView tvSMin,
        TextView tvSMoney,
        TextView tvSSec,
        TextView tvSec,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.refreshLayout = refreshLayout;
        this.tablayout = tablayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvMoney = tvMoney;
        this.tvSDay = tvSDay;
        this.tvSHour = tvSHour;
        this.tvSMin = tvSMin;
        this.tvSMoney = tvSMoney;
        this.tvSSec = tvSSec;
        this.tvSec = tvSec;
        this.vp = vp;
    }
}

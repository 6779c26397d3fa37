/*
 * Holds the main screen's views as final typed fields: a SmartViewPager, five tab controls,
 * tvMsgCount, and llSplash, which is the binding of an included splash layout rather than a plain
 * view. A subclass resolves them and passes them, with the root and local field count, to the
 * protected constructor, which forwards those two to ViewDataBinding and then assigns each field
 * once.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.widgets.viewpager.SmartViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Gives access to the splash layout's own fields through its binding rather than through a
     * single view.
     */
    @NonNull
    public final ActivitySplashBinding llSplash;
    @NonNull
    public final TextView llTabCart;
    @NonNull
    public final TextView llTabCategory;
    @NonNull
    public final TextView llTabHome;
    @NonNull
    public final TextView llTabMine;
    @NonNull
    public final FrameLayout llTabService;
    @NonNull
    public final TextView tvMsgCount;
    @NonNull
    public final SmartViewPager viewPager;
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ActivitySplashBinding llSplash,
        TextView llTabCart,
        TextView llTabCategory,
        TextView llTabHome,
        TextView llTabMine,
        FrameLayout llTabService,
        TextView tvMsgCount,
        SmartViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSplash = llSplash;
        this.llTabCart = llTabCart;
        this.llTabCategory = llTabCategory;
        this.llTabHome = llTabHome;
        this.llTabMine = llTabMine;
        this.llTabService = llTabService;
        this.tvMsgCount = tvMsgCount;
        this.viewPager = viewPager;
    }
}

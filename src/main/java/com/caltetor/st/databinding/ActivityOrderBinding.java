/*
 * Holds the order screen's views as final typed fields: a CommonTabLayout, a SlidingTabLayout, a
 * ViewPager vp and the binding of an included white title bar. A subclass passes them, with the
 * root and local field count, to the protected constructor, which forwards those two to
 * ViewDataBinding before assigning each field once.
 */
package com.caltetor.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabPlatform;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final ViewPager vp;
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CommonTabLayout tabPlatform,
        SlidingTabLayout tablayout,
        TitleBarWhiteBinding titleBar,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabPlatform = tabPlatform;
        this.tablayout = tablayout;
        this.titleBar = titleBar;
        this.vp = vp;
    }
}

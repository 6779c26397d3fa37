/*
 * Holds typed references to the promotion screen's sliding tab strip, its view pager and the
 * binding of its included white title bar, each set once from the constructor arguments.
 */
package com.caltetor.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityPromotionBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final ViewPager vp;
    /**
     * The local field count goes straight to ViewDataBinding, and the three references are stored
     * exactly as passed.
     */
    protected ActivityPromotionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout tablayout,
        TitleBarWhiteBinding titleBar,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.titleBar = titleBar;
        this.vp = vp;
    }
}

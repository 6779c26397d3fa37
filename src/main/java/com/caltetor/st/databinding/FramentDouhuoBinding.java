/*
 * Gives callers typed references to a screen's transparent title bar, back button, sliding tab
 * strip and view pager. A caller can then attach the tab strip to the pager and handle the back
 * button. A subclass supplies all four views.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FramentDouhuoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final LinearLayout titleBarTransparent;
    @NonNull
    public final ViewPager vp;
    /**
     * The parameter order is back button, tabs, title bar, pager. It differs from the order in the
     * layout, so a subclass must match the parameters by role and not by position in the layout.
     */
    protected FramentDouhuoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        SlidingTabLayout tablayout,
        LinearLayout titleBarTransparent,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tablayout = tablayout;
        this.titleBarTransparent = titleBarTransparent;
        this.vp = vp;
    }
}

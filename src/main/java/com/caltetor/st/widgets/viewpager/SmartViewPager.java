/*
 * A single enableScroll flag gates both touch hooks. When it is false, both return false without
 * calling super, so the pager neither takes touches from its children nor starts a drag, and the
 * children still receive their touches.
 */
package com.caltetor.st.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe can be turned off; pages then change only through setCurrentItem.
 */
public class SmartViewPager extends ViewPager {

    private boolean enableScroll = true;

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips super entirely while disabled, so ViewPager sees none of these
        // events.
        return enableScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableScroll && super.onTouchEvent(ev);
    }
}

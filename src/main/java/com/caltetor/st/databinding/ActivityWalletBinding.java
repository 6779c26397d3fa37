/*
 * Holds the views of a wallet layout as public final fields: a withdraw button, balance and income
 * text views, a sliding tab strip with its pager, and the binding of an included white title bar.
 * The subclass pulls each of these from its mapped slot and passes it in, and this class stores it
 * after ViewDataBinding is set up.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final ViewPager vp;
    protected ActivityWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnWithdraw,
        SlidingTabLayout tablayout,
        TitleBarWhiteBinding titleBar,
        TextView tvBalance,
        TextView tvIncome,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.tablayout = tablayout;
        this.titleBar = titleBar;
        this.tvBalance = tvBalance;
        this.tvIncome = tvIncome;
        this.vp = vp;
    }
}

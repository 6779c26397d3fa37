/*
 * Defines the abstract binding type for the home_fragment layout. It holds one public final
 * reference per id-carrying view, plus the binding of the included no-network layout, and the
 * constructor fills them all once from views that a subclass extracts. Callers get an instance
 * through inflate, which creates the views from R.layout.home_fragment, or through bind, which
 * wraps a tree that already exists. Both paths resolve the concrete class through DataBindingUtil
 * and cast the result to this type. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caltetor.st.R;
import com.caltetor.st.widgets.viewpager.SmartViewPager;

/**
 * Every field is final and is assigned only in the constructor, so the view references stay fixed
 * for the life of the binding.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CoordinatorLayout cl;
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final FrameLayout flIndicator;
    @NonNull
    public final FrameLayout flTablayout;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivFolatBtn;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivTop;
    /**
     * The included layout is exposed as its own binding, not as a view, so its views are reached
     * through this object.
     */
    @NonNull
    public final LayoutNoNetworkBinding layoutNoNetwork;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout llSteps;
    @NonNull
    public final LinearLayout llToLogin;
    @NonNull
    public final LinearLayout llToolbarSearch;
    @NonNull
    public final FrameLayout llTopic;
    @NonNull
    public final View recommendIndicator;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RoundedImageView rivRole;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvGrid;
    @NonNull
    public final RecyclerView rvIcons;
    @NonNull
    public final RecyclerView rvLine;
    @NonNull
    public final SlidingTabLayout tablayout;
    /**
     * This is a different field from toolbar below; the two names differ only by case and hold
     * different view types, so a typo silently picks the other one.
     */
    @NonNull
    public final View toolBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final ImageView tvCourse;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final SmartViewPager vp;
    /**
     * A subclass must pass the views in exactly this parameter order, because adjacent parameters
     * of the same type, such as the ImageViews or RecyclerViews, compile fine when swapped but
     * bind the wrong views. _localFieldCount tells the base class how many observable fields the
     * subclass tracks.
     */
    protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConvenientBanner banner, Button btnLogin,
        CoordinatorLayout cl, ConstraintLayout clBanner, FrameLayout flIndicator,
        FrameLayout flTablayout, ImageView ivCategory, ImageView ivFolatBtn, ImageView ivLeft,
        ImageView ivRight, ImageView ivTop, LayoutNoNetworkBinding layoutNoNetwork, View line,
        LinearLayout llGift, LinearLayout llSearch, RelativeLayout llSteps, LinearLayout llToLogin,
        LinearLayout llToolbarSearch, FrameLayout llTopic, View recommendIndicator,
        SmartRefreshLayout refreshLayout, RoundedImageView rivRole, RecyclerView rvGift,
        RecyclerView rvGrid, RecyclerView rvIcons, RecyclerView rvLine, SlidingTabLayout tablayout,
        View toolBar, Toolbar toolbar, TextView tvClassify, ImageView tvCourse, TextView tvTime,
        ViewFlipper viewFlipper, SmartViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.btnLogin = btnLogin;
        this.cl = cl;
        this.clBanner = clBanner;
        this.flIndicator = flIndicator;
        this.flTablayout = flTablayout;
        this.ivCategory = ivCategory;
        this.ivFolatBtn = ivFolatBtn;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.layoutNoNetwork = layoutNoNetwork;
        // Registers this binding as the container of the included one, so rebind requests from the
        // include are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutNoNetwork);
        this.line = line;
        this.llGift = llGift;
        this.llSearch = llSearch;
        this.llSteps = llSteps;
        this.llToLogin = llToLogin;
        this.llToolbarSearch = llToolbarSearch;
        this.llTopic = llTopic;
        this.recommendIndicator = recommendIndicator;
        this.refreshLayout = refreshLayout;
        this.rivRole = rivRole;
        this.rvGift = rvGift;
        this.rvGrid = rvGrid;
        this.rvIcons = rvIcons;
        this.rvLine = rvLine;
        this.tablayout = tablayout;
        this.toolBar = toolBar;
        this.toolbar = toolbar;
        this.tvClassify = tvClassify;
        this.tvCourse = tvCourse;
        this.tvTime = tvTime;
        this.viewFlipper = viewFlipper;
        this.vp = vp;
    }
    /**
     * Inflates with a null parent and does not attach, so the root view has no parent layout
     * params until the caller adds it to a container.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only because DataBindingUtil maps home_fragment to a subclass of this
        // type.
        return (HomeFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment, null, false, component);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated root view, and the tree is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (HomeFragmentBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }
    /**
     * Wraps a view tree that was already inflated from home_fragment; no new views are created.
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passing the layout id lets DataBindingUtil choose the concrete binding for
        // home_fragment, and the result is cast back to this type.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}

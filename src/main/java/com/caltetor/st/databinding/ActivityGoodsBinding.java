/*
 * Holds 48 final references to the views of one layout, typed as Button, EditText, ImageView,
 * TextView, LinearLayout, FrameLayout, RecyclerView, ViewPager2, CommonTabLayout,
 * ObservableScrollView and one plain View. A subclass finds each view by id in the inflated tree
 * and passes all of them to the constructor in a fixed order. The static inflate builds the
 * matching binding from the activity_goods layout, so callers get every reference in one step
 * without id lookups.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import com.caltetor.st.R;
import com.caltetor.st.widgets.ObservableScrollView;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
    /**
     * Typed as Button; etTlj beside it is the only EditText, so it is where user input is read
     * from.
     */
    @NonNull
    public final Button btnTlj;
    @NonNull
    public final EditText etTlj;
    @NonNull
    public final TextView finalPrice;
    /**
     * Declared as a TextView, so image methods such as setImageResource are not available on it;
     * the same holds for ivBackRound, ivHistory, ivHome and ivShareTip.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView ivBackRound;
    /**
     * One of only three ImageView fields, with ivGoodsTip and ivShopIcon.
     */
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivGoodsTip;
    @NonNull
    public final TextView ivHistory;
    @NonNull
    public final TextView ivHome;
    @NonNull
    public final TextView ivShareTip;
    @NonNull
    public final ImageView ivShopIcon;
    /**
     * Most ll-prefixed fields are LinearLayouts, but llBottomRob and llGoodsTipBarBtn are
     * TextViews and llShare is a FrameLayout, so use each declared type rather than the prefix.
     */
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView llBottomRob;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llCouponBar;
    @NonNull
    public final LinearLayout llGoodsTipBar;
    @NonNull
    public final TextView llGoodsTipBarBtn;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final FrameLayout llShare;
    @NonNull
    public final LinearLayout llTlj;
    @NonNull
    public final LinearLayout llTljBar;
    @NonNull
    public final LinearLayout llTreasure;
    @NonNull
    public final TextView originalPrice;
    /**
     * Declared as a plain View, so only View methods such as visibility or background are
     * reachable without a cast.
     */
    @NonNull
    public final View recommendIndicator;
    /**
     * One of two RecyclerViews, with rvRecommend; each needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvDetails;
    @NonNull
    public final RecyclerView rvRecommend;
    /**
     * Declared with the app's ObservableScrollView type, so its own methods are reachable without
     * a cast.
     */
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * Tab bar from the flyco tablayout library.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    /**
     * A FrameLayout, while titleBarWhite below is a LinearLayout; both are exposed so each bar can
     * be handled separately.
     */
    @NonNull
    public final FrameLayout titleBarTransparent;
    @NonNull
    public final LinearLayout titleBarWhite;
    @NonNull
    public final TextView tvBuyPrice;
    @NonNull
    public final TextView tvCouponBuy;
    @NonNull
    public final TextView tvCouponMoney;
    @NonNull
    public final TextView tvCouponTime;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvRedBag;
    @NonNull
    public final TextView tvRob;
    @NonNull
    public final TextView tvScoreDescribe;
    @NonNull
    public final TextView tvScoreLogistics;
    @NonNull
    public final TextView tvScoreShop;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTljEndTime;
    @NonNull
    public final TextView tvTljMoney;
    /**
     * A ViewPager2, the only pager in the layout; it needs an adapter set before it shows pages.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Takes 48 views in alphabetical field order; the subclass must cast its slots in exactly this
     * order or fields receive the wrong views.
     */
    protected ActivityGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnTlj,
        EditText etTlj,
        TextView finalPrice,
        TextView ivBack,
        TextView ivBackRound,
        ImageView ivCollect,
        ImageView ivGoodsTip,
        TextView ivHistory,
        TextView ivHome,
        TextView ivShareTip,
        ImageView ivShopIcon,
        LinearLayout llBottom,
        TextView llBottomRob,
        LinearLayout llBuy,
        LinearLayout llCollect,
        LinearLayout llCouponBar,
        LinearLayout llGoodsTipBar,
        TextView llGoodsTipBarBtn,
        LinearLayout llRecommend,
        FrameLayout llShare,
        LinearLayout llTlj,
        LinearLayout llTljBar,
        LinearLayout llTreasure,
        TextView originalPrice,
        View recommendIndicator,
        RecyclerView rvDetails,
        RecyclerView rvRecommend,
        ObservableScrollView scrollView,
        CommonTabLayout tabLayout,
        FrameLayout titleBarTransparent,
        LinearLayout titleBarWhite,
        TextView tvBuyPrice,
        TextView tvCouponBuy,
        TextView tvCouponMoney,
        TextView tvCouponTime,
        TextView tvIndicator,
        TextView tvRedBag,
        TextView tvRob,
        TextView tvScoreDescribe,
        TextView tvScoreLogistics,
        TextView tvScoreShop,
        TextView tvShopName,
        TextView tvSubsidy,
        TextView tvTip,
        TextView tvTitle,
        TextView tvTljEndTime,
        TextView tvTljMoney,
        ViewPager2 viewPager) {
        // Registers the root and the observable local field count with the base class before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTlj = btnTlj;
        this.etTlj = etTlj;
        this.finalPrice = finalPrice;
        this.ivBack = ivBack;
        this.ivBackRound = ivBackRound;
        this.ivCollect = ivCollect;
        this.ivGoodsTip = ivGoodsTip;
        this.ivHistory = ivHistory;
        this.ivHome = ivHome;
        this.ivShareTip = ivShareTip;
        this.ivShopIcon = ivShopIcon;
        this.llBottom = llBottom;
        this.llBottomRob = llBottomRob;
        this.llBuy = llBuy;
        this.llCollect = llCollect;
        this.llCouponBar = llCouponBar;
        this.llGoodsTipBar = llGoodsTipBar;
        this.llGoodsTipBarBtn = llGoodsTipBarBtn;
        this.llRecommend = llRecommend;
        this.llShare = llShare;
        this.llTlj = llTlj;
        this.llTljBar = llTljBar;
        this.llTreasure = llTreasure;
        this.originalPrice = originalPrice;
        this.recommendIndicator = recommendIndicator;
        this.rvDetails = rvDetails;
        this.rvRecommend = rvRecommend;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleBarTransparent = titleBarTransparent;
        this.titleBarWhite = titleBarWhite;
        this.tvBuyPrice = tvBuyPrice;
        this.tvCouponBuy = tvCouponBuy;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponTime = tvCouponTime;
        this.tvIndicator = tvIndicator;
        this.tvRedBag = tvRedBag;
        this.tvRob = tvRob;
        this.tvScoreDescribe = tvScoreDescribe;
        this.tvScoreLogistics = tvScoreLogistics;
        this.tvScoreShop = tvScoreShop;
        this.tvShopName = tvShopName;
        this.tvSubsidy = tvSubsidy;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTljEndTime = tvTljEndTime;
        this.tvTljMoney = tvTljMoney;
        this.viewPager = viewPager;
    }
    /**
     * Static factory so callers need no other class to obtain this binding.
     */
    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_goods with no parent and without attaching, using the default binding
        // component, so the caller must attach the root itself, for example with setContentView;
        // the cast throws ClassCastException if the layout maps to a different binding class.
        return (ActivityGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods, null, false, DataBindingUtil.getDefaultComponent());
    }
}

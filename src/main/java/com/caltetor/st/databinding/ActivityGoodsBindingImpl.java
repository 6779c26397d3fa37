/*
 * Resolves the 48 views of ActivityGoodsBinding from an inflated root. mapBindings walks the root
 * into a 49-slot array, using sViewsWithIds to place each id-matched view in its own slot from 1
 * to 48, with slot 0 held by the root; the private constructor casts each slot to its field's type
 * and passes them in field order. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, but no variables are
 * bound, so a pass never updates a view.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a distinct slot from 1 to 48; adding a view means a new slot, a
        // larger count in mapBindings and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.llTreasure, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tvIndicator, 4);
        sViewsWithIds.put(R.id.llTljBar, 5);
        sViewsWithIds.put(R.id.tvTljMoney, 6);
        sViewsWithIds.put(R.id.tvTljEndTime, 7);
        sViewsWithIds.put(R.id.finalPrice, 8);
        sViewsWithIds.put(R.id.tvSubsidy, 9);
        sViewsWithIds.put(R.id.tvRedBag, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.tvRob, 12);
        sViewsWithIds.put(R.id.originalPrice, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.llCouponBar, 15);
        sViewsWithIds.put(R.id.tvCouponMoney, 16);
        sViewsWithIds.put(R.id.tvCouponTime, 17);
        sViewsWithIds.put(R.id.llTlj, 18);
        sViewsWithIds.put(R.id.etTlj, 19);
        sViewsWithIds.put(R.id.btnTlj, 20);
        sViewsWithIds.put(R.id.llGoodsTipBar, 21);
        sViewsWithIds.put(R.id.llGoodsTipBarBtn, 22);
        sViewsWithIds.put(R.id.ivGoodsTip, 23);
        sViewsWithIds.put(R.id.llRecommend, 24);
        sViewsWithIds.put(R.id.rvRecommend, 25);
        sViewsWithIds.put(R.id.recommendIndicator, 26);
        sViewsWithIds.put(R.id.ivShopIcon, 27);
        sViewsWithIds.put(R.id.tvShopName, 28);
        sViewsWithIds.put(R.id.tvScoreDescribe, 29);
        sViewsWithIds.put(R.id.tvScoreShop, 30);
        sViewsWithIds.put(R.id.tvScoreLogistics, 31);
        sViewsWithIds.put(R.id.rvDetails, 32);
        sViewsWithIds.put(R.id.llBottom, 33);
        sViewsWithIds.put(R.id.llShare, 34);
        sViewsWithIds.put(R.id.ivShareTip, 35);
        sViewsWithIds.put(R.id.llCollect, 36);
        sViewsWithIds.put(R.id.ivCollect, 37);
        sViewsWithIds.put(R.id.llBuy, 38);
        sViewsWithIds.put(R.id.tvCouponBuy, 39);
        sViewsWithIds.put(R.id.tvBuyPrice, 40);
        sViewsWithIds.put(R.id.llBottomRob, 41);
        sViewsWithIds.put(R.id.titleBarTransparent, 42);
        sViewsWithIds.put(R.id.ivBackRound, 43);
        sViewsWithIds.put(R.id.ivHome, 44);
        sViewsWithIds.put(R.id.ivHistory, 45);
        sViewsWithIds.put(R.id.titleBarWhite, 46);
        sViewsWithIds.put(R.id.ivBack, 47);
        sViewsWithIds.put(R.id.tabLayout, 48);
    }
    private long mDirtyFlags = -1L;

    public ActivityGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 49 is one root slot plus 48 id slots; includes are null because the layout includes no
        // other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private ActivityGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields. Each cast takes a slot from the id table, for example slot
        // 20 becomes btnTlj as a Button, slot 19 etTlj as an EditText, and slot 8 finalPrice as a
        // TextView. If a view's real class differs from its cast, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.caltetor.st.widgets.ObservableScrollView) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding so it can be found from the view.
        setRootTag(root);
        // Schedules a first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that writes it, so a pass scheduled from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; all 48 views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
}

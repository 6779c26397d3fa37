/*
 * Connects the search result screen's inflated views to ActivitySearchResultBinding's twenty
 * fields for a layout with no includes and no observed fields. The constructor asks mapBindings
 * for a twenty-one-slot array, casts slots into the superclass's alphabetical parameter order,
 * tags the root and schedules the first bind. mDirtyFlags is the only mutable state and is locked
 * on this object. invalidateAll sets bit 0, executeBindings resets it to zero, and
 * hasPendingBindings reports it.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0 and the twenty ids take 1 to 20: titleBarSearch, tvBack, edt and search
        // first, then titleBar, ivBack and tvTitle, then the filters, tabs, coupon views, ivMode,
        // llFilter and vp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarSearch, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.flTb, 8);
        sViewsWithIds.put(R.id.flJd, 9);
        sViewsWithIds.put(R.id.flPdd, 10);
        sViewsWithIds.put(R.id.flSn, 11);
        sViewsWithIds.put(R.id.flVIP, 12);
        sViewsWithIds.put(R.id.tabAll, 13);
        sViewsWithIds.put(R.id.tabSale, 14);
        sViewsWithIds.put(R.id.llOnlyCoupon, 15);
        sViewsWithIds.put(R.id.llOnlyCouponText, 16);
        sViewsWithIds.put(R.id.llOnlyCouponImage, 17);
        sViewsWithIds.put(R.id.ivMode, 18);
        sViewsWithIds.put(R.id.llFilter, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }
    /**
     * Every bit is set initially, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: edt, the first, comes from slot 3,
        // ivMode from slot 18, and vp, the last, from slot 20; a wrong slot here fails with a
        // ClassCastException only when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after its tag was cleared.
        setRootTag(root);
        // Invoked last so the first scheduled bind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a binding pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; every id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because no view values come from bindable data.
            mDirtyFlags = 0;
        }
    }
}

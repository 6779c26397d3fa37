/*
 * Connects the inflated views behind ActivityTljBinding to its sixteen fields and keeps the
 * included white title bar binding in step. The constructor asks mapBindings for a seventeen-slot
 * array, casts each slot into the superclass's parameter order, tags the root and schedules the
 * first bind. mDirtyFlags is guarded by this object's lock. invalidateAll and onFieldChange set
 * bits, and executeBindings clears them before running the title bar's bindings.
 * hasPendingBindings reports pending work from either binding.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public class ActivityTljBindingImpl extends ActivityTljBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root is slot 0 and the title_bar_white include takes 1, leaving 2 to 16 for the ids, so
        // 17 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_white"},
            new int[] {1},
            new int[] {R.layout.title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Toolbar takes slot 2 and the tvS-prefixed views 3 to 7, followed by refreshLayout 8,
        // appBar 9, tvMoney to tvSec 10 to 14, tablayout 15 and vp 16.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvSMoney, 3);
        sViewsWithIds.put(R.id.tvSDay, 4);
        sViewsWithIds.put(R.id.tvSHour, 5);
        sViewsWithIds.put(R.id.tvSMin, 6);
        sViewsWithIds.put(R.id.tvSSec, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.tvMoney, 10);
        sViewsWithIds.put(R.id.tvDay, 11);
        sViewsWithIds.put(R.id.tvHour, 12);
        sViewsWithIds.put(R.id.tvMin, 13);
        sViewsWithIds.put(R.id.tvSec, 14);
        sViewsWithIds.put(R.id.tablayout, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    /**
     * Bit 0 is a change from the included title bar and bit 1 a full invalidation; -1 marks
     * everything pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityTljBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityTljBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the id onFieldChange accepts. Slot order differs from
        // argument order: appBar, the first argument, is slot 9, tvSMoney is slot 3 and tvMoney
        // slot 10, and vp, the last, is slot 16.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[15]
            , (com.caltetor.st.databinding.TitleBarWhiteBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's own tag was cleared.
        setRootTag(root);
        // Called last so the first scheduled bind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, leaving only bit 1 set; the title bar is then invalidated
            // so both sides rebind.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules a later binding pass instead of running one immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the included title bar's pending work makes this binding
        // pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables, so any id is reported accepted and the value ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar follows the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from local field 0 is accepted, setting bit 0 (1L << 0 = 1); any other
        // combination returns false and leaves flags untouched.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the title bar runs, so changes reported during that run
            // stay recorded as new bits.
            mDirtyFlags = 0;
        }
        // Pushes the included title bar's own pending bindings through as part of this pass.
        executeBindingsOn(titleBar);
    }
}

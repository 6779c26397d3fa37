/*
 * Connects the search screen's inflated views to ActivitySearchBinding's fields for a layout
 * without includes or observed fields. The constructor asks mapBindings for a fifteen-slot array,
 * casts each slot into the superclass's parameter order, tags the root and schedules the first
 * bind. mDirtyFlags is the only state and is touched only under this object's lock. invalidateAll
 * sets bit 0, executeBindings clears it, and hasPendingBindings reports whether any bit remains.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root takes slot 0 and the fourteen ids take 1 to 14, giving the 15 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.flTb, 4);
        sViewsWithIds.put(R.id.flJd, 5);
        sViewsWithIds.put(R.id.flPdd, 6);
        sViewsWithIds.put(R.id.flSn, 7);
        sViewsWithIds.put(R.id.flVIP, 8);
        sViewsWithIds.put(R.id.ivTip, 9);
        sViewsWithIds.put(R.id.rlHistory, 10);
        sViewsWithIds.put(R.id.tvClearHistory, 11);
        sViewsWithIds.put(R.id.tagsHistory, 12);
        sViewsWithIds.put(R.id.tagsHotKey, 13);
        sViewsWithIds.put(R.id.rvSearchSug, 14);
    }
    /**
     * All bits set at start so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and argument order differ: etSearch, the first argument, is slot 2, and
        // tvSearch, the last, is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after all fields are set so the scheduled bind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass instead of binding immediately.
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
        // Nothing is stored; any variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change reports are always declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Resolves the eight views of ActivityFliterSearchBinding from an inflated root. mapBindings fills
 * a 9-slot array with no includes, using sViewsWithIds to put each id-matched view in slots 1 to
 * 8, and the private constructor casts them into the fields. The flag cycle under the instance
 * lock (set by invalidateAll, read by hasPendingBindings, cleared by executeBindings) performs no
 * view updates because no variables are bound.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ActivityFliterSearchBindingImpl extends ActivityFliterSearchBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 8; slot 0 is kept for the root, which is why
        // mapBindings is given 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.llHistory, 4);
        sViewsWithIds.put(R.id.llClear, 5);
        sViewsWithIds.put(R.id.tagFlowLayout, 6);
        sViewsWithIds.put(R.id.llResult, 7);
        sViewsWithIds.put(R.id.rvResult, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityFliterSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes since the layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityFliterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; slot 3 goes to et, 2 to ivBack, 5 to llClear, and so on,
        // each cast to the declared field type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules one pass so hasPendingBindings reports true until it runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is dropped and true is returned for every id, since there are no variables to
        // store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; views are left as inflated.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the main layout, which includes activity_splash with its own binding. mapBindings places
 * the seven plain views in slots 1 to 7 from the id table and the splash child binding in slot 8
 * from the include table, and the constructor casts all slots into the parent's fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * llSplash, so the two bindings are invalidated, checked and executed as one.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 equals the array length passed to mapBindings: the root, seven views and the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include's parent is slot 0, the root, and its binding is stored in slot 8 after the
        // views.
        sIncludes.setIncludes(0,
            new String[] {"activity_splash"},
            new int[] {8},
            new int[] {R.layout.activity_splash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.llTabHome, 2);
        sViewsWithIds.put(R.id.llTabCategory, 3);
        sViewsWithIds.put(R.id.llTabService, 4);
        sViewsWithIds.put(R.id.tvMsgCount, 5);
        sViewsWithIds.put(R.id.llTabCart, 6);
        sViewsWithIds.put(R.id.llTabMine, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: llSplash from slot 8 comes first and
        // viewPager from slot 1 comes last.
        super(bindingComponent, root, 1
            , (com.caltetor.st.databinding.ActivitySplashBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caltetor.st.widgets.viewpager.SmartViewPager) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh the splash views too.
        llSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSplash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llSplash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. A change there with fieldId 0 sets bit 0x1, which stays
        // apart from the 0x2 that invalidateAll sets.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(llSplash);
    }
}

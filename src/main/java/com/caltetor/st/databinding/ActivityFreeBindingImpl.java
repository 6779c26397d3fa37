/*
 * Wires a FreeCtrl into one layout's click handling. mapBindings fills a 5-slot array: the root
 * LinearLayout and a TextView in slots 0 and 1 come from the layout's binding tags, and tvTime,
 * refreshLayout and lifeRec come by id in slots 2 to 4. setCtrl or setVariable store the
 * controller and set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings, run later by the
 * library, turns either bit into a click listener on mboundView1 that calls the controller's
 * toWeb.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.BR;
import com.caltetor.st.R;

public class ActivityFreeBindingImpl extends ActivityFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this table because they are located by their binding tags
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.lifeRec, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Reused across passes and created only the first time a non-null controller is bound.
     */
    @Nullable
    private OnClickListenerImpl mCtrlToWebAndroidViewViewOnClickListener;

    public ActivityFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; slots 4, 3 and 2 go to lifeRec, refreshLayout and tvTime.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; setCtrl uses bit 0x1, so executeBindings checks
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts the value to FreeCtrl, so an object of another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.ctrl == variableId) {
            setCtrl((com.caltetor.st.viewctrl.FreeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller, marks bit 0x1, notifies observers of the property and schedules a
     * rebind; the listener itself changes only when executeBindings runs.
     */
    public void setCtrl(@Nullable com.caltetor.st.viewctrl.FreeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setCtrl during the pass sets
        // bit 0x1 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works with one controller even if it changes
        // concurrently.
        com.caltetor.st.viewctrl.FreeCtrl ctrl = mCtrl;
        android.view.View.OnClickListener ctrlToWebAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and after setCtrl they
        // include 0x1; either way 0x3 ANDed with them is non-zero, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ctrl != null) {
                    // Reuses the cached listener and points it at the current controller; setValue
                    // returns the listener itself because ctrl is non-null here.
                    ctrlToWebAndroidViewViewOnClickListener = (((mCtrlToWebAndroidViewViewOnClickListener == null) ? (mCtrlToWebAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToWebAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When ctrl is null the listener stays null, so this removes click handling from
            // mboundView1.
            this.mboundView1.setOnClickListener(ctrlToWebAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the controller and forwards clicks to it; one instance is shared across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.FreeCtrl value;
        public OnClickListenerImpl setValue(com.caltetor.st.viewctrl.FreeCtrl value) {
            this.value = value;
            // Returns null for a null controller so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's toWeb; value is set before the listener
            // is installed.
            this.value.toWeb(arg0);
        }
    }
}

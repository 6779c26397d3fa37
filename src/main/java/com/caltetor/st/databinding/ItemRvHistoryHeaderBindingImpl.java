/*
 * Builds the history header binding, where the root view is itself the TextView tvDate.
 * mapBindings is given size 1 and no id map, so its array holds only the root. No expressions are
 * bound, so the dirty flag is all that changes.
 */
package com.caltetor.st.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRvHistoryHeaderBindingImpl extends ItemRvHistoryHeaderBinding {
    private long mDirtyFlags = -1L;

    public ItemRvHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemRvHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so tvDate and the root are the same view; its plain tag is
        // cleared next, before the binding is stored on it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

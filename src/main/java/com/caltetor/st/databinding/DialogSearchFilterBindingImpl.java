/*
 * Creates a DialogSearchFilterBinding from an inflated dialog_search_filter tree. mapBindings
 * fills a 7-slot array using the id table. The private constructor casts each slot and passes it
 * to the parent, then clears the root tag, registers the binding on the root and schedules a bind
 * pass. No variables or observed fields exist, so a pass only resets the dirty flag held under the
 * instance lock.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class DialogSearchFilterBindingImpl extends DialogSearchFilterBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvShopType, 1);
        sViewsWithIds.put(R.id.etPriceMin, 2);
        sViewsWithIds.put(R.id.etPriceMax, 3);
        sViewsWithIds.put(R.id.rvPrice, 4);
        sViewsWithIds.put(R.id.btnReset, 5);
        // Six ids take slots 1 to 6 and the root fills slot 0, hence the 7 requested below.
        sViewsWithIds.put(R.id.btnOk, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order: btnOk 6, btnReset 5, etPriceMax 3, etPriceMin 2,
        // rvPrice 4, rvShopType 1. Each pair shares a type, so a swapped index would still cast
        // and silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Registers the binding on the root before marking it dirty, so the first scheduled pass
        // runs on a tagged root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the one in executeBindings so a set and a clear cannot
            // interleave.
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
        // Every id is accepted and nothing is stored, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binds nothing. Clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

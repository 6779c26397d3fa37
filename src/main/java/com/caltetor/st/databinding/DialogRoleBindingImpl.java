/*
 * Turns an inflated tree into a DialogRoleBinding. The id table places girl, boy and mom view
 * pairs into slots 1 to 6, and mapBindings fills a 7-slot array. The private constructor casts
 * each slot to its declared type and passes it to the parent. It then registers the binding on the
 * root and schedules a bind pass, which only resets the dirty flag because nothing is bound.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class DialogRoleBindingImpl extends DialogRoleBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivGirl, 1);
        sViewsWithIds.put(R.id.tvGirl, 2);
        sViewsWithIds.put(R.id.rivBoy, 3);
        sViewsWithIds.put(R.id.tvBoy, 4);
        sViewsWithIds.put(R.id.rivMom, 5);
        // Pairs are numbered image then text: girl takes 1 and 2, boy 3 and 4, mom 5 and 6. Slot 0
        // is the root, so 7 slots are requested.
        sViewsWithIds.put(R.id.tvMom, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogRoleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is rivBoy from slot 3, rivGirl from slot 1, rivMom from slot 5, then tvBoy 4,
        // tvGirl 2 and tvMom 6. Same-type neighbours mean a wrong index still casts and silently
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Registers the binding on the root, then flags it dirty so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is locked so it does not race the clear in executeBindings.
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
        // Any variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag reset happens here, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

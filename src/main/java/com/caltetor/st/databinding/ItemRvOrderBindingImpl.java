/*
 * Pulls fourteen child views of an order list item out of the root by id and passes them to
 * ItemRvOrderBinding, whose argument order differs from the layout's slot order. Nothing is bound
 * to those views here. The dirty flag only records that a rebind was requested and is cleared when
 * the rebind runs.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ItemRvOrderBindingImpl extends ItemRvOrderBinding {
    /**
     * Slots 1 to 14 follow the layout ids and the root takes slot 0, which is why mapBindings gets
     * a length of 15. Adding a view id here means raising that length too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recTime, 1);
        sViewsWithIds.put(R.id.copy, 2);
        sViewsWithIds.put(R.id.recImg, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.tvPayMoney, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.recSs, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.tvRefreshTip, 9);
        sViewsWithIds.put(R.id.tvRefresh, 10);
        sViewsWithIds.put(R.id.tvSureTip, 11);
        sViewsWithIds.put(R.id.tvSure, 12);
        sViewsWithIds.put(R.id.llMsg, 13);
        sViewsWithIds.put(R.id.tvMsg, 14);
    }
    private long mDirtyFlags = -1L;

    public ItemRvOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Each cast reads the slot of the matching parent argument; for example, copy comes from slot
     * 2 and llMsg from slot 13. Reading the wrong slot throws ClassCastException when the types
     * differ, such as the LinearLayout in slot 13 cast to TextView.
     */
    private ItemRvOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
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

    /**
     * Only clears the flags; with no variables, there is nothing to push into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

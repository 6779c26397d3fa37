/*
 * Creates the list goods item binding. mapBindings fills an 11-slot array in one scan of the root,
 * and the ten views are cast and passed up in the parent's alphabetical order. The layout holds no
 * data expressions, so executeBindings only clears the dirty flag.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ItemRvGoodsListNormalBindingImpl extends ItemRvGoodsListNormalBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout order sets the slots, rivImage at 1 through tvRob at 10; slot 0 is the root,
        // hence size 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvShopTitle, 3);
        sViewsWithIds.put(R.id.tvCoupon, 4);
        sViewsWithIds.put(R.id.tvSubsidy, 5);
        sViewsWithIds.put(R.id.tvFree, 6);
        sViewsWithIds.put(R.id.tvFinalPrice, 7);
        sViewsWithIds.put(R.id.tvOriginalType, 8);
        sViewsWithIds.put(R.id.tvOriginalPrice, 9);
        sViewsWithIds.put(R.id.tvRob, 10);
    }
    private long mDirtyFlags = -1L;

    public ItemRvGoodsListNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemRvGoodsListNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the parent's third and fourth parameters are tvFinalPrice and tvFree, found at
        // slots 7 and 6, so bindings[7] comes before bindings[6].
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings pass, so hasPendingBindings
        // is true until it runs.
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

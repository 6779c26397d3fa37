/*
 * Binds the detail item: a static table assigns sixteen view ids to slots 1 to 16, mapBindings
 * fills a seventeen-entry array from the root, and the private constructor casts each slot into
 * the base field list. The binding has no variables or observed fields, so its only state is one
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears without
 * touching any view.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltetor.st.R;

public class ItemRvDouwuDetailBindingImpl extends ItemRvDouwuDetailBinding {
    /**
     * Slot numbers follow the order in which the ids are listed, from videoplayer at 1 to buyBtn
     * at 16, and the array size in the public constructor must stay one above the largest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoplayer, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.liketv, 3);
        sViewsWithIds.put(R.id.llShare, 4);
        sViewsWithIds.put(R.id.tvShareFanli, 5);
        sViewsWithIds.put(R.id.ivLike, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.ivCollect, 8);
        sViewsWithIds.put(R.id.tvCollect, 9);
        sViewsWithIds.put(R.id.rivImage, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvOriginalPrice, 12);
        sViewsWithIds.put(R.id.tvCoupon, 13);
        sViewsWithIds.put(R.id.tvSubsidy, 14);
        sViewsWithIds.put(R.id.tvFinalPrice, 15);
        sViewsWithIds.put(R.id.buyBtn, 16);
    }
    private long mDirtyFlags = -1L;

    public ItemRvDouwuDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 17 covers sixteen mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ItemRvDouwuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-parameter order, so the slots jump about: buyBtn takes slot 16 first,
        // then ivCollect slot 8 and ivLike slot 6, and videoplayer's slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.caltetor.st.widgets.customJzvd.DouCouponCustomJzvdStd) bindings[1]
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

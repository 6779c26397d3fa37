/*
 * Binds the home_fragment tree. A static table maps 34 view ids and one included layout to slots
 * of a 36-slot array, which mapBindings fills from the inflated views, and the constructor then
 * hands each typed view to the base class. Slot 0 is the FrameLayout root and slot 1 is the
 * included no-network binding. That include is observed as local field 0: its changes set dirty
 * bit 0x1, invalidateAll sets 0x2, and executeBindings clears both and runs the include's pending
 * work. Lifecycle owner, invalidation and pending checks are forwarded to the include as well.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 binding slots. setIncludes(0, ...) records that the layout_no_network
        // include sits directly inside the view in slot 0 and that its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {1},
            new int[] {com.caltetor.st.R.layout.layout_no_network});
        // Ids map in order to slots 2 through 35, and each index must match the cast in the
        // private constructor. For example, R.id.btnLogin maps to 35 and bindings[35] is cast to
        // Button, so changing only one side casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.rivRole, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.llSteps, 8);
        sViewsWithIds.put(R.id.tvCourse, 9);
        sViewsWithIds.put(R.id.rvIcons, 10);
        sViewsWithIds.put(R.id.flIndicator, 11);
        sViewsWithIds.put(R.id.recommendIndicator, 12);
        sViewsWithIds.put(R.id.llTopic, 13);
        sViewsWithIds.put(R.id.tvClassify, 14);
        sViewsWithIds.put(R.id.viewFlipper, 15);
        sViewsWithIds.put(R.id.clBanner, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.rvLine, 18);
        sViewsWithIds.put(R.id.rvGrid, 19);
        sViewsWithIds.put(R.id.llGift, 20);
        sViewsWithIds.put(R.id.rvGift, 21);
        sViewsWithIds.put(R.id.ivLeft, 22);
        sViewsWithIds.put(R.id.ivRight, 23);
        sViewsWithIds.put(R.id.tvTime, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.llToolbarSearch, 26);
        sViewsWithIds.put(R.id.flTablayout, 27);
        sViewsWithIds.put(R.id.tablayout, 28);
        sViewsWithIds.put(R.id.ivCategory, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.vp, 31);
        sViewsWithIds.put(R.id.ivFolatBtn, 32);
        sViewsWithIds.put(R.id.ivTop, 33);
        sViewsWithIds.put(R.id.llToLogin, 34);
        sViewsWithIds.put(R.id.btnLogin, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must equal the slot count: the root, the include and the 34 id-mapped views (1 + 1 +
        // 34).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, whose change events then
        // reach onFieldChange. The arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[17]
            , (android.widget.Button) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (com.caltetor.st.databinding.LayoutNoNetworkBinding) bindings[1]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[28]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ViewFlipper) bindings[15]
            , (com.caltetor.st.widgets.viewpager.SmartViewPager) bindings[31]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag that mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above the include's flag 0x1L and marks a full rebind; the
                // include is invalidated next so that it rebinds too.
                mDirtyFlags = 0x2L;
        }
        layoutNoNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here as well, because executeBindings runs
        // it.
        if (layoutNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes against the same lifecycle as
        // this binding.
        layoutNoNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoNetwork((com.caltetor.st.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoNetwork(com.caltetor.st.databinding.LayoutNoNetworkBinding LayoutNoNetwork, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the include's flag and returns true so the base class schedules a
                    // rebind; a non-zero fieldId returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Lets the included binding run its pending work in the same pass, so one rebind covers
        // both bindings.
        executeBindingsOn(layoutNoNetwork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoNetwork
    flag mapping end*/
}

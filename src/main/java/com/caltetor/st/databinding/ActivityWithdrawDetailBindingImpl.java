/*
 * Concrete withdrawal-detail binding that wires a WithdrawDetailCtrl into the layout. setCtrl
 * stores the controller and flags it, and a later executeBindings copies and clears the flags.
 * executeBindings then rebuilds three cached click listeners pointing at the controller,
 * re-registers its observable sum, and writes the sum's text before running the included title bar
 * binding. Changes to sum or to the title bar come back through onFieldChange as dirty bits, so
 * the next rebind only redoes the parts those bits cover.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.BR;
import com.caltetor.st.R;
import com.caltetor.st.viewctrl.WithdrawDetailCtrl;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, four expression-bound views at 1 to 4, the title bar
        // include at 5 (declared under the root), and seven id-mapped views at 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {5},
            new int[] {com.caltetor.st.R.layout.title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMoney, 6);
        sViewsWithIds.put(R.id.alipayName, 7);
        sViewsWithIds.put(R.id.alipayPhone, 8);
        sViewsWithIds.put(R.id.alipayName1, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.llEmpty, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows ctrl.sum as text, while mboundView2 and mboundView3 receive the all and
     * toAliPay click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListenerImpl mCtrlAllAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused; only the controller it points
     * at changes.
     */
    private OnClickListenerImpl1 mCtrlToAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlGetWithdrawAndroidViewViewOnClickListener;

    public ActivityWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the title bar binding and 1 is ctrl.sum, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.caltetor.st.databinding.TitleBarWhiteBinding) bindings[5]
            );
        // Each view that carries an expression is kept in a field and has its layout tag cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.btn.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag layout: 0x1 means the title bar changed, 0x2 that ctrl.sum changed, 0x4
                // that ctrl was replaced, and 0x8 a full invalidate. Setting only 0x8 still
                // matches both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ctrl is accepted; any other id returns false and changes nothing.
        if (BR.ctrl == variableId) {
            // A value that is not a WithdrawDetailCtrl fails this cast with a ClassCastException.
            setCtrl((WithdrawDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable WithdrawDetailCtrl Ctrl) {
        // The controller is stored before the flag is raised, so the scheduled rebind reads the
        // new value. A null controller is allowed, and it clears the listeners and text.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Flag 0x4 makes the next rebind recreate the listeners and also re-read sum.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its ctrl property changed, before the rebind runs.
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observed local field index; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.caltetor.st.databinding.TitleBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeCtrlSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.caltetor.st.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSum(androidx.databinding.ObservableField<java.lang.String> CtrlSum, int fieldId) {
        // A whole-value change of ctrl.sum sets 0x2, which triggers a re-read of the text but not
        // of the listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set new bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ctrlSum = null;
        android.view.View.OnClickListener ctrlAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlToAliPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlGetWithdrawAndroidViewViewOnClickListener = null;
        java.lang.String ctrlSumGet = null;
        // The controller is read once here, so the whole pass uses a single value even if setCtrl
        // runs meanwhile.
        WithdrawDetailCtrl ctrl = mCtrl;

        // Mask 0xe covers sum, ctrl and full invalidate. For example, a sum change alone (0x2)
        // passes this test but fails the inner 0xc test, so only the text is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null ctrl the three listener locals stay null, and the views below
                    // have their click listeners cleared.
                    if (ctrl != null) {
                        // setValue points the cached instance at ctrl and returns it.
                        ctrlAllAndroidViewViewOnClickListener = (((mCtrlAllAndroidViewViewOnClickListener == null) ? (mCtrlAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlAllAndroidViewViewOnClickListener).setValue(ctrl));
                        ctrlToAliPayAndroidViewViewOnClickListener = (((mCtrlToAliPayAndroidViewViewOnClickListener == null) ? (mCtrlToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToAliPayAndroidViewViewOnClickListener).setValue(ctrl));
                        ctrlGetWithdrawAndroidViewViewOnClickListener = (((mCtrlGetWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlGetWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlGetWithdrawAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }

                if (ctrl != null) {
                    ctrlSum = ctrl.sum;
                }
                // Registers ctrl.sum as observed field 1, so its later changes arrive through
                // onChangeCtrlSum. A null value drops any earlier watch.
                updateRegistration(1, ctrlSum);

                if (ctrlSum != null) {
                    ctrlSumGet = ctrlSum.get();
                }
        }
        // Listeners are reassigned only when ctrl is replaced or everything is invalidated (0xc);
        // flags of just 0x2 or 0x1 skip this.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btn.setOnClickListener(ctrlGetWithdrawAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ctrlAllAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ctrlToAliPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // If ctrl or its sum is null, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctrlSumGet);
        }
        // The title bar's own pending work runs last; a change flagged only 0x1 needs nothing else
        // from this binding.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller the click is sent to, replaced by setValue on each rebind that sees 0xc.
         */
        private WithdrawDetailCtrl value;
        /**
         * Returns null for a null controller, so the caller clears the view's listener instead of
         * installing one.
         */
        public OnClickListenerImpl setValue(WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's all method.
            this.value.all(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to the controller's toAliPay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WithdrawDetailCtrl value;
        public OnClickListenerImpl1 setValue(WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAliPay(arg0);
        }
    }
    /**
     * Same pattern again, sending the click to getWithdraw; this one is attached to btn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WithdrawDetailCtrl value;
        public OnClickListenerImpl2 setValue(WithdrawDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getWithdraw(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

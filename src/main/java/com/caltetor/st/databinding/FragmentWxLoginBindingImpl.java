/*
 * Binds a login layout to a WxLoginVM. Setting the model marks bit 0 and schedules a pass, and
 * executeBindings installs four click listeners that forward to the model's weChatLogin, toPhone,
 * hasRead and toAgreement methods. Listener objects are created once and reused, with only their
 * target model replaced on each pass. Two dirty bits drive this: bit 0 for the model and bit 1 for
 * a full invalidation. Either bit triggers the listener work.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.BR;
import com.caltetor.st.R;

public class FragmentWxLoginBindingImpl extends FragmentWxLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map means views are found only through the binding tags in the layout, never
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentWxLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the tagged slots 0 to 4: the root, a button, two text views, and the
        // agree view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWxLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The agree view is slot 3. It is passed up as a plain View, so the layout can use any
        // view type for it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // ivAgree was assigned by the parent constructor before this body ran, so its binding tag
        // can be cleared here together with the other views' tags.
        this.ivAgree.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones initial value with
        // 0x2 before any pass happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full invalidation. It falls inside the 0x3 mask in executeBindings,
                // so the four listeners are installed again even if vm never changed.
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

    /**
     * Lets generic code set the variable by its BR id. Only BR.vm is accepted, and false tells the
     * caller the id does not belong to this layout. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.caltetor.st.modules.login.wx.WxLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0, notifies observers of vm, and then requests a rebind. The
     * listeners are not swapped here but on the later pass.
     */
    public void setVm(@Nullable com.caltetor.st.modules.login.wx.WxLoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bit that is already set. For example, if 0x2 is still pending, the
            // flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setVm that runs on
        // another thread after this point sets its bit again for the next pass instead of losing
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmWeChatLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmToPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmHasReadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmToAgreementAndroidViewViewOnClickListener = null;
        // mVm is read once, so all four listeners in this pass target the same model even if setVm
        // changes it in the meantime.
        com.caltetor.st.modules.login.wx.WxLoginVM vm = mVm;

        // 0x3 covers both bits. For example, a setVm alone gives 0x1, a full invalidation gives
        // 0x2, and either one passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the four locals stay null. The calls below then remove click
            // handling from all four views rather than leaving old handlers in place.
            if (vm != null) {
                // read vm::weChatLogin
                vmWeChatLoginAndroidViewViewOnClickListener = (((mVmWeChatLoginAndroidViewViewOnClickListener == null) ? (mVmWeChatLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmWeChatLoginAndroidViewViewOnClickListener).setValue(vm));
                // read vm::toPhone
                vmToPhoneAndroidViewViewOnClickListener = (((mVmToPhoneAndroidViewViewOnClickListener == null) ? (mVmToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmToPhoneAndroidViewViewOnClickListener).setValue(vm));
                // read vm::hasRead
                vmHasReadAndroidViewViewOnClickListener = (((mVmHasReadAndroidViewViewOnClickListener == null) ? (mVmHasReadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmHasReadAndroidViewViewOnClickListener).setValue(vm));
                // read vm::toAgreement
                vmToAgreementAndroidViewViewOnClickListener = (((mVmToAgreementAndroidViewViewOnClickListener == null) ? (mVmToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmToAgreementAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmWeChatLoginAndroidViewViewOnClickListener);
            // Each view gets its listener in a fixed pairing: the button gets weChatLogin, view 2
            // gets toPhone, the agree view gets hasRead, and view 4 gets toAgreement.
            this.mboundView2.setOnClickListener(vmToPhoneAndroidViewViewOnClickListener);
            this.ivAgree.setOnClickListener(vmHasReadAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmToAgreementAndroidViewViewOnClickListener);
        }
    }
    /**
     * These cache fields are created the first time a non-null model is present and kept
     * afterward. Later passes only call setValue on them.
     */
    private OnClickListenerImpl mVmWeChatLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmToPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmHasReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmToAgreementAndroidViewViewOnClickListener;
    /**
     * Forwards clicks to weChatLogin on the model that setValue stored most recently. The three
     * classes below follow the same pattern for toPhone, hasRead and toAgreement.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.wx.WxLoginVM value;
        public OnClickListenerImpl setValue(com.caltetor.st.modules.login.wx.WxLoginVM value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model is read when the click happens, so the listener calls the model stored by
            // the last setValue.
            this.value.weChatLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.wx.WxLoginVM value;
        public OnClickListenerImpl1 setValue(com.caltetor.st.modules.login.wx.WxLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.wx.WxLoginVM value;
        public OnClickListenerImpl2 setValue(com.caltetor.st.modules.login.wx.WxLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hasRead(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.wx.WxLoginVM value;
        public OnClickListenerImpl3 setValue(com.caltetor.st.modules.login.wx.WxLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the phone login layout, and the only class here that binds a variable.
 * Views are gathered into eleven slots: four through the id table, and seven, the root and six
 * clickable views, without it. setVm stores the model, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings later snapshots and clears the flags, points six reusable listener
 * objects at the model and attaches them. When the model is null, each listener's setValue returns
 * null, so all six views lose their listeners.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.BR;
import com.caltetor.st.R;

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the four views that receive no listener are found by id, in slots 7 to 10; slots 1
        // to 6 hold the views that get listeners.
        sViewsWithIds.put(R.id.phoneEt, 7);
        sViewsWithIds.put(R.id.llCodeView, 8);
        sViewsWithIds.put(R.id.codeEt, 9);
        sViewsWithIds.put(R.id.pwdEt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are kept only for listener wiring: slot 3 is the Button that gets the Login
     * listener, and slots 5 and 6 are the TextViews for toAgreement and toPhone.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, six listener views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCode comes from slot 1, timeButton from 2 and ivAgree from 4, the three listener views
        // owned by the base class; the EditTexts and the LinearLayout come from the id-mapped
        // slots 7 to 10.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.caltetor.st.widgets.TimeButton) bindings[2]
            );
        // The root and three other listener views are not base-class fields, so this class casts
        // and keeps them itself and clears the tag each one carried.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Applies the same tag clearing to the three listener views held by the base class,
        // reached through its fields.
        this.ivAgree.setTag(null);
        this.ivCode.setTag(null);
        this.timeButton.setTag(null);
        // Attaches this binding to the root; invalidateAll then marks it dirty so the listeners
        // are installed on the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setVm is replaced. This changes
                // nothing, because executeBindings tests both bits with one mask and rebuilds
                // every listener either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; for any other id nothing is stored and false is returned, so
        // the caller knows the variable does not belong here.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object given for the vm id is not a
            // PhoneLoginVM; null passes through.
            setVm((com.caltetor.st.modules.login.phone.PhoneLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.caltetor.st.modules.login.phone.PhoneLoginVM Vm) {
        // The model is stored before the dirty bit is raised, so a rebind triggered by that bit
        // reads this model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vm property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVm arriving during the rebind
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmChangeCodeImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmHasReadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmToAgreementAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmToPhoneAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so every listener in this pass wraps the same model
        // even if setVm runs at the same time.
        com.caltetor.st.modules.login.phone.PhoneLoginVM vm = mVm;

        // Mask 0x3 covers the vm bit and the invalidate-all bit. For example, after a setVm alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals stay null, and the later block sets every listener to
            // null, which removes click handling.
            if (vm != null) {
                // read vm::changeCodeImg
                vmChangeCodeImgAndroidViewViewOnClickListener = (((mVmChangeCodeImgAndroidViewViewOnClickListener == null) ? (mVmChangeCodeImgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangeCodeImgAndroidViewViewOnClickListener).setValue(vm));
                // read vm::getCode
                vmGetCodeAndroidViewViewOnClickListener = (((mVmGetCodeAndroidViewViewOnClickListener == null) ? (mVmGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGetCodeAndroidViewViewOnClickListener).setValue(vm));
                // read vm::Login
                vmLoginAndroidViewViewOnClickListener = (((mVmLoginAndroidViewViewOnClickListener == null) ? (mVmLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmLoginAndroidViewViewOnClickListener).setValue(vm));
                // read vm::hasRead
                vmHasReadAndroidViewViewOnClickListener = (((mVmHasReadAndroidViewViewOnClickListener == null) ? (mVmHasReadAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmHasReadAndroidViewViewOnClickListener).setValue(vm));
                // read vm::toAgreement
                vmToAgreementAndroidViewViewOnClickListener = (((mVmToAgreementAndroidViewViewOnClickListener == null) ? (mVmToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmToAgreementAndroidViewViewOnClickListener).setValue(vm));
                // read vm::toPhone
                vmToPhoneAndroidViewViewOnClickListener = (((mVmToPhoneAndroidViewViewOnClickListener == null) ? (mVmToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmToPhoneAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivCode.setOnClickListener(vmChangeCodeImgAndroidViewViewOnClickListener);
            // Each view gets the wrapper for one model method: timeButton gets getCode, the slot-3
            // Button Login, ivAgree hasRead and the two TextViews toAgreement and toPhone, while
            // ivCode just above gets changeCodeImg.
            this.timeButton.setOnClickListener(vmGetCodeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmLoginAndroidViewViewOnClickListener);
            this.ivAgree.setOnClickListener(vmHasReadAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmToAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmToPhoneAndroidViewViewOnClickListener);
        }
    }
    /**
     * Cached wrappers are created on first use and reused on later passes by pointing them at the
     * current model through setValue, so a rebind allocates no new listener objects.
     */
    private OnClickListenerImpl mVmChangeCodeImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmHasReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmToPhoneAndroidViewViewOnClickListener;
    /**
     * Forwards a click to the model's changeCodeImg with the clicked view; the five classes below
     * follow the same pattern for their own model methods.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener; the view then holds no listener, so this
            // wrapper's onClick is not called from it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set by setValue in the last executeBindings, and the clicked view is
            // passed through unchanged.
            this.value.changeCodeImg(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl1 setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the TimeButton's click to getCode.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl2 setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the login Button's click to Login.
            this.value.Login(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl3 setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards ivAgree's click to hasRead.
            this.value.hasRead(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl4 setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the slot-5 TextView to toAgreement.
            this.value.toAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caltetor.st.modules.login.phone.PhoneLoginVM value;
        public OnClickListenerImpl5 setValue(com.caltetor.st.modules.login.phone.PhoneLoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the slot-6 TextView to toPhone.
            this.value.toPhone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

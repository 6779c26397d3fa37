/*
 * Binds a BindPhoneCtrl to a phone form: six views get click listeners that call ctrl methods, and
 * the Button's enabled state follows the ObservableField ctrl.isEnable. Changes arrive two ways,
 * setCtrl marking bit 0x2 and an isEnable change marking bit 0x1 through onFieldChange, and both
 * end in requestRebind. executeBindings reads the flags once, rebuilds listeners only when ctrl
 * changed or everything was invalidated, and re-registers and rereads isEnable on any dirty bit.
 * Listener objects are cached per binding and pointed at the current ctrl instead of being
 * recreated.
 */
package com.caltetor.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.BR;
import com.caltetor.st.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    /**
     * The layout includes no other layouts, so no slots are reserved for child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that only have an id take slots 7 to 10; slots 0 to 6 go to views with bindings,
        // matched by tag, which is why ivCodeImage and timeButton are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneEt, 7);
        sViewsWithIds.put(R.id.layout6, 8);
        sViewsWithIds.put(R.id.codeimgEt, 9);
        sViewsWithIds.put(R.id.pwdEt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id stay private, named by slot: 1, 5 and 6 are TextViews, and 4 is the
     * Button whose enabled state follows isEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, registration slot 0, which executeBindings fills with
        // ctrl.isEnable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.caltetor.st.widgets.TimeButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that marked bound views are cleared after the lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ivCodeImage.setTag(null);
        this.timeButton.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first pass, which binds clicks and the enabled state from whatever ctrl is
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings, 0x6 and 0x7, so an
                // invalidate redoes the listeners and the enabled state.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ctrl is accepted; any other id leaves state untouched and returns false.
        if (BR.ctrl == variableId) {
            setCtrl((com.caltetor.st.viewctrl.BindPhoneCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable com.caltetor.st.viewctrl.BindPhoneCtrl Ctrl) {
        // Replacing ctrl does not drop the old isEnable registration here; updateRegistration in
        // the next pass swaps it.
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the listeners as well as reread isEnable.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that ctrl changed.
        notifyPropertyChanged(BR.ctrl);
        // Schedules executeBindings instead of running it inline; several setCtrl calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made with ctrl.isEnable in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsEnable, int fieldId) {
        // ObservableField.set reports its change with field id 0, BR._all; returning true makes
        // the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during this pass sets new
        // bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ctrlCancleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlChangeCodeImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlToAgreementAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlToPhoneAndroidViewViewOnClickListener = null;
        java.lang.Boolean ctrlIsEnableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCtrlIsEnableGet = false;
        // Read once into a local, so the whole pass uses a single ctrl.
        com.caltetor.st.viewctrl.BindPhoneCtrl ctrl = mCtrl;

        // Any dirty bit, 0x1, 0x2 or 0x4, reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are rebuilt only when ctrl changed or everything was invalidated; an
            // isEnable change alone (0x1) skips this.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null ctrl the locals stay null, so the setters below remove every click
                // listener.
                if (ctrl != null) {
                    // read ctrl::cancle
                    ctrlCancleAndroidViewViewOnClickListener = (((mCtrlCancleAndroidViewViewOnClickListener == null) ? (mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlCancleAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::changeCodeImg
                    ctrlChangeCodeImgAndroidViewViewOnClickListener = (((mCtrlChangeCodeImgAndroidViewViewOnClickListener == null) ? (mCtrlChangeCodeImgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlChangeCodeImgAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::getCode
                    ctrlGetCodeAndroidViewViewOnClickListener = (((mCtrlGetCodeAndroidViewViewOnClickListener == null) ? (mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlGetCodeAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::Login
                    ctrlLoginAndroidViewViewOnClickListener = (((mCtrlLoginAndroidViewViewOnClickListener == null) ? (mCtrlLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlLoginAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toAgreement
                    ctrlToAgreementAndroidViewViewOnClickListener = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toPhone
                    ctrlToPhoneAndroidViewViewOnClickListener = (((mCtrlToPhoneAndroidViewViewOnClickListener == null) ? (mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToPhoneAndroidViewViewOnClickListener).setValue(ctrl));
                }
            }

                // Read on every dirty pass, since a new ctrl may hold a different isEnable object.
                if (ctrl != null) {
                    // read ctrl.isEnable
                    ctrlIsEnable = ctrl.isEnable;
                }
                // Swaps the observed field in slot 0: it observes the new ObservableField, stops
                // observing the old one, and observes nothing when the value is null.
                updateRegistration(0, ctrlIsEnable);


                // A null ctrl, null field or null value all end as false after safeUnbox, leaving
                // the Button disabled.
                if (ctrlIsEnable != null) {
                    // read ctrl.isEnable.get()
                    ctrlIsEnableGet = ctrlIsEnable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxCtrlIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsEnableGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            // With mboundView1 going to cancle, clicks route ivCodeImage to changeCodeImg,
            // timeButton to getCode, mboundView4 to Login, mboundView5 to toAgreement and
            // mboundView6 to toPhone.
            this.ivCodeImage.setOnClickListener(ctrlChangeCodeImgAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(ctrlLoginAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
        }
        // Example: ctrl.isEnable.set(true) marks 0x1; 0x1 & 0x6 is 0 so the listeners stay, but
        // 0x1 & 0x7 is nonzero so the Button becomes enabled.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCtrlIsEnableGet);
        }
    }
    /**
     * Cached listener objects, created on first use and retargeted through setValue on each pass.
     */
    private OnClickListenerImpl mCtrlCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlChangeCodeImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToPhoneAndroidViewViewOnClickListener;
    /**
     * setValue stores the target and returns null for a null one, so a listener is attached only
     * when there is a ctrl to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null ctrl, so value is set whenever this listener
            // is attached.
            this.value.cancle(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to changeCodeImg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl1 setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeCodeImg(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to getCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl2 setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to Login.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl3 setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Login(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to toAgreement.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl4 setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to toPhone.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.caltetor.st.viewctrl.BindPhoneCtrl value;
        public OnClickListenerImpl5 setValue(com.caltetor.st.viewctrl.BindPhoneCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPhone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isEnable
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}

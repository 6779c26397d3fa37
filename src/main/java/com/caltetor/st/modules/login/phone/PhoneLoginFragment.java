/*
 * Inflates the phone-login layout, shows or hides its image-captcha row according to
 * ImageCodeUtil.shouldShowCodeImg(), and binds a PhoneLoginVM that drives the screen's buttons
 * through the binding and the hosting LoginActivity.
 */
package com.caltetor.st.modules.login.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentPhoneLoginBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.utils.ImageCodeUtil;

public class PhoneLoginFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and handed to PhoneLoginVM, so both share the same views; it is
     * null before the view is created.
     */
    public FragmentPhoneLoginBinding mBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_login, container, false);
        // Visibility is decided once per view creation and is not re-evaluated while the fragment
        // is shown.
        mBind.llCodeView.setVisibility(ImageCodeUtil.shouldShowCodeImg() ? View.VISIBLE : View.GONE);
        // The host must be a LoginActivity, or the cast throws ClassCastException.
        mBind.setVm(new PhoneLoginVM(mBind, (LoginActivity) getActivity()));

        // Camera distance is scaled by screen density for any rotation of this root.
        final float scale = getResources().getDisplayMetrics().density;
        // For example, a density of 3.0 gives a camera distance of 15000.
        mBind.getRoot().setCameraDistance(5000 * scale);

        return mBind.getRoot();
    }


}

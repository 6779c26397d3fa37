/*
 * Inflates the WeChat-login layout and binds a WxLoginVM built from the binding and the hosting
 * LoginActivity, setting the same camera distance on the root as the phone screen does.
 */
package com.caltetor.st.modules.login.wx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentWxLoginBinding;
import com.caltetor.st.modules.login.LoginActivity;

public class WxLoginFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_wx_login, container, false);
        // The host must be a LoginActivity, or the cast throws ClassCastException.
        mBind.setVm(new WxLoginVM(mBind, (LoginActivity) getActivity()));

        final float scale = getResources().getDisplayMetrics().density;
        // Uses the same density-scaled camera distance as PhoneLoginFragment.
        mBind.getRoot().setCameraDistance(5000 *   scale);

        return mBind.getRoot();
    }

    /**
     * Assigned in onCreateView and shared with WxLoginVM.
     */
    FragmentWxLoginBinding mBind;


}

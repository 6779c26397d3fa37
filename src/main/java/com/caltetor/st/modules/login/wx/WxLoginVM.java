/*
 * Drives the WeChat-login screen: after the agreement checkbox is ticked and the WeChat client is
 * found, it sends an authorization request tagged "wxlogin". It can also switch to phone login or
 * open the service agreement page.
 */
package com.caltetor.st.modules.login.wx;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.caltetor.st.App;
import com.caltetor.st.databinding.FragmentWxLoginBinding;
import com.caltetor.st.dialog.AgreeDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.Urls;
import com.caltetor.st.utils.ToastUtil;

public class WxLoginVM {

    public ObservableField<Integer> state = new ObservableField<>();

    private FragmentWxLoginBinding mBind;
    private LoginActivity loginActivity;

    public WxLoginVM(FragmentWxLoginBinding mBind, LoginActivity loginActivity) {
        this.mBind = mBind;
        this.loginActivity = loginActivity;
    }

    /**
     * The agreement is checked before the install check, so the dialog takes priority even when
     * WeChat is missing.
     */
    public void weChatLogin(View view) {
        if (!mBind.ivAgree.isSelected()) {
            new AgreeDialog(loginActivity).show();
            return;
        }

        if (!App.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The "wxlogin" tag separates this request from the "wxbind" request sent by
        // WxBindActivity.
        req.transaction = "wxlogin";
        App.getApi().sendReq(req);
    }

    public void toPhone(View view) {
        loginActivity.toPhoneLogin();
    }

    public void toAgreement(View view) {
        WebActivity.start(loginActivity, Urls.SERVICE_AGREEMENT, "", false);
    }

    /**
     * Each tap flips ivAgree's selected state, and weChatLogin reads that state.
     */
    public void hasRead(View view) {
        mBind.ivAgree.setSelected(!mBind.ivAgree.isSelected());
    }
}

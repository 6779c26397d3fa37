/*
 * Binds an Alipay account: the user enters a real name, an account and a phone number, requests an
 * SMS code, then submits all four. getCode and bind both read the number again through phone(), so
 * the number submitted is whatever the field holds at that moment. After a successful bind the
 * name and account are written into the stored user info, where SettingActivity reads them on
 * return.
 */
package com.caltetor.st.modules.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ActivityAliPayBinding;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.CodeModel;
import com.caltetor.st.viewModel.UserInfo;

/**
 * 绑定支付宝：姓名、账号，并用手机短信验证码确认
 */
public class AliPayActivity extends BaseActivity {

    private ActivityAliPayBinding mBind;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AliPayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_ali_pay);
        mBind.titleBar.tvTitle.setText("绑定支付宝");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.timeButton.setOnClickListener(v -> getCode());
        mBind.btnBind.setOnClickListener(v -> bind());
    }

    /**
     * Trimmed on each call, so leading or trailing spaces never reach the regex check or the
     * server.
     */
    private String phone() {
        return mBind.etPhone.getText().toString().trim();
    }

    private void getCode() {
        // The number must pass RegexUtils.isMobileExact before any code is requested.
        if (!RegexUtils.isMobileExact(phone())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        RetrofitUtils.getService().getCode(phone(), "").enqueue(new HttpCallBack<CodeModel>() {
            @Override
            public void onSuccess(@NonNull CodeModel body) {
                // The countdown starts only on status 200, but the server message is shown either
                // way.
                if (body.getStatus() == 200) {
                    mBind.timeButton.runTimer();
                }
                ToastUtil.toast(body.getMsg());
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    private void bind() {
        String name = mBind.etName.getText().toString().trim();
        String account = mBind.etAccount.getText().toString().trim();
        String code = mBind.etCode.getText().toString().trim();
        // Checks run in order and stop at the first failure: name, account, phone, then code. The
        // code is only checked for being non-empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toast("请输入支付宝实名姓名");
        } else if (TextUtils.isEmpty(account)) {
            ToastUtil.toast("请输入支付宝账号");
        } else if (!RegexUtils.isMobileExact(phone())) {
            ToastUtil.toast(R.string.login_phone_error);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.toast(R.string.register_code_hint);
        } else {
            RetrofitUtils.getService().bindAlipayAccount(name, account, phone(), code).enqueue(new SmartCallBack<BaseBean>() {
                @Override
                public void onSuccess(@NonNull BaseBean bean) {
                    // The stored user info is updated locally instead of being fetched again;
                    // SettingActivity.onResume reads it to show the new account.
                    UserInfo user = UserUtils.getUserInfo();
                    user.getData().setUserRealName(name);
                    user.getData().setAlipayAccount(account);
                    UserUtils.saveUserInfo(user);
                    ToastUtil.toast(bean.getMsg());
                    finish();
                }

                @Override
                public void onFailed(@NonNull String msg) {
                    ToastUtil.toast(msg);
                }
            });
        }
    }
}

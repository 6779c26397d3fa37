/*
 * Settings for a signed-in user: nickname, Alipay binding, phone binding, logout and cancelling
 * Taobao authorisation. showUser draws the rows from the locally stored user info. It runs on
 * every onResume, so an Alipay binding made in AliPayActivity shows on return. It also runs after
 * a nickname change or an authorisation cancel succeeds, each of which first saves the new value
 * through UserUtils.saveUserInfo.
 */
package com.caltetor.st.modules.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ActivitySettingBinding;
import com.caltetor.st.databinding.DialogNickNameBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.UserInfo;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding mBind;

    /**
     * A signed-out caller is sent to login instead; onCreate itself does not check, and showUser
     * expects stored user info.
     */
    public static void start(Context context) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        mBind.titleBar.tvTitle.setText("设置");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.tvNickName.setOnClickListener(v -> editNickName());
        mBind.tvAliPay.setOnClickListener(v -> AliPayActivity.start(this));
        // The phone is read from the SPUtils key "loginPhone" each time the row is tapped.
        mBind.tvBindPhone.setOnClickListener(v -> BindPhoneActivity.start(this, SPUtils.getInstance().getString("loginPhone")));
        mBind.tvLogout.setOnClickListener(v -> UserUtils.exitLogin(this));
        mBind.tvTbAuth.setOnClickListener(v -> RetrofitUtils.getService().cancelTaoBaoAuth().enqueue(new SmartCallBack<BaseBean>() {
            @Override
            public void onSuccess(@NonNull BaseBean bean) {
                UserInfo user = UserUtils.getUserInfo();
                // The new value is saved locally so showUser can update the row without fetching
                // the user again.
                user.getData().setUserTaobaoAuthorization(1);
                UserUtils.saveUserInfo(user);
                ToastUtil.toast(bean.getMsg());
                showUser();
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        }));
    }

    /**
     * 绑定支付宝后回到本页时显示新账号
     */
    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        UserInfo.DataBean user = UserUtils.getUserInfo().getData();
        mBind.tvNickName.setText("昵称　" + user.getUserName());
        mBind.tvAliPay.setText("支付宝账号　" + (TextUtils.isEmpty(user.getAlipayAccount()) ? "未绑定" : user.getAlipayAccount()));
        // Only the value 2 is shown as authorised; any other value, including the 1 written after
        // cancelling, shows 淘宝未授权.
        mBind.tvTbAuth.setText(user.getUserTaobaoAuthorization() == 2 ? "取消淘宝授权" : "淘宝未授权");
    }

    private void editNickName() {
        BaseDialog dialog = new BaseDialog(this);
        DialogNickNameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_nick_name, null, false);
        dialog.setContentView(binding.getRoot());
        // The dialog opens pre-filled with the current stored nickname.
        binding.etName.setText(UserUtils.getUserInfo().getData().getUserName());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            // An empty or whitespace-only name is rejected before any request, and the dialog
            // stays open.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toast("请输入昵称");
                return;
            }
            RetrofitUtils.getService().setUserNickName(name).enqueue(new SmartCallBack<BaseBean>() {
                @Override
                public void onSuccess(@NonNull BaseBean bean) {
                    UserInfo user = UserUtils.getUserInfo();
                    user.getData().setUserName(name);
                    UserUtils.saveUserInfo(user);
                    // The dialog closes only on success, so after a failure the typed name stays
                    // in place for another try.
                    dialog.dismiss();
                    showUser();
                }

                @Override
                public void onFailed(@NonNull String msg) {
                    ToastUtil.toast(msg);
                }
            });
        });
        dialog.show();
    }
}

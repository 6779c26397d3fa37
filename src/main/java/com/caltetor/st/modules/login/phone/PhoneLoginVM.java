/*
 * Handles the phone-login screen: it loads a captcha image, validates input before requesting an
 * SMS code, and logs in with phone and code through Retrofit. The binding and the LoginActivity
 * given to the constructor are used for every view read, toast context, dialog and navigation. A
 * successful login either stores the session and closes the activity, or opens WxBindActivity when
 * the server's authorization value is not 2. The agreement checkbox state toggled by hasRead is
 * checked by Login before any request goes out.
 */
package com.caltetor.st.modules.login.phone;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ta.utdid2.device.UTDevice;
import com.caltetor.st.R;
import com.caltetor.st.databinding.FragmentPhoneLoginBinding;
import com.caltetor.st.dialog.AgreeDialog;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.login.wx.WxBindActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.Urls;
import com.caltetor.st.utils.ContextHolder;
import com.caltetor.st.utils.ImageCodeUtil;
import com.caltetor.st.utils.NetUtil;
import com.caltetor.st.utils.SharedInfo;
import com.caltetor.st.utils.StringUtil;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.CodeModel;
import com.caltetor.st.viewModel.UserInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginVM {

    private FragmentPhoneLoginBinding mBind;
    private LoginActivity loginActivity;

    public PhoneLoginVM(FragmentPhoneLoginBinding mBind, LoginActivity loginActivity) {
        this.mBind = mBind;
        this.loginActivity = loginActivity;
        // The captcha image is requested as soon as the view model is built, even when the captcha
        // row is hidden.
        changeCodeImg(mBind.ivCode);
    }

    public void toPhone(View view) {
        loginActivity.toWxLogin();
    }

    public void changeCodeImg(View view) {
        // The view passed in must be an ImageView, or the cast throws ClassCastException. A white
        // placeholder shows until Glide finishes loading.
        ImageView codeIv = (ImageView) view;
        Glide.with(loginActivity).load(ImageCodeUtil.getCondeImageUrl()).placeholder(new ColorDrawable(Color.parseColor("#ffffff"))).into(codeIv);
    }

    /**
     * The trimmed phone must pass isMobileExact and, while its row is shown, codeEt must hold
     * text. The captcha is sent only when its row is shown; otherwise an empty string goes out.
     */
    public void getCode(View view) {

        // The phone is trimmed before the regex check, so surrounding spaces do not fail
        // validation.
        if (!RegexUtils.isMobileExact(mBind.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        } else if (ImageCodeUtil.shouldShowCodeImg() && StringUtil.isEmpty(mBind.codeEt.getText().toString())) {
            ToastUtil.toast(R.string.login_phone_code_error);
            return;
        }

        // When no network is detected, only a toast appears and no request is made.
        if (!NetUtil.detectAvailable(loginActivity)) {
            ToastUtil.toast("请检查网络连接！");
        } else {
            RetrofitUtils.getService().getCode(mBind.phoneEt.getText().toString(), ImageCodeUtil.shouldShowCodeImg() ? mBind.codeEt.getText().toString() : "").enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // A status of 200 starts the countdown on timeButton. Any other status shows
                    // the server's message and leaves the button as it is.
                    if (response.body().getStatus() == 200) {
                        mBind.timeButton.runTimer();
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    ToastUtil.toast("网络请求失败");
                }
            });
        }
    }

    /**
     * The checks run in order (network, empty phone, phone format, empty code, agreement), and
     * only the first failing one reports to the user.
     */
    public void Login(View view) {
        final String phone = mBind.phoneEt.getText().toString().trim();
        // This field's value is sent to getCodeLogin as the second argument. When it is empty, the
        // register_code_hint string is shown.
        final String pwd = mBind.pwdEt.getText().toString().trim();

        if (!NetUtil.detectAvailable(loginActivity)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        } else if (!mBind.ivAgree.isSelected()) {
            new AgreeDialog(loginActivity).show();
            return;
        }

        // Builds a string such as "android-<manufacturer>-<model>-<sdk version name>-<utdid>",
        // joined by hyphens in that order.
        String platform = "android" + "-" + DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel() + "-" + DeviceUtils.getSDKVersionName() + "-" + UTDevice.getUtdid(loginActivity);

        RetrofitUtils.getService().getCodeLogin(phone, pwd, platform).enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // An empty body is reported as a generic failure before any field is read from it.
                if (response.body() == null) {
                    ToastUtils.showLong("登录失败，清稍后再试");
                    return;
                }
                if (response.body().getStatus() != 200) {
                    ToastUtils.showLong("登录失败:" + response.body().getMsg());
                    return;
                }
                // Only the value 2 completes login here. Any other value opens WxBindActivity
                // without saving login info and without finishing this activity.
                if (response.body().getData().getUserWechatAuthorization() == 2) {
                    // The phone is saved under "loginPhone" and the session is stored before the
                    // success event is posted, so listeners that react to it can already see the
                    // saved data.
                    SharedInfo.getInstance().saveValue("loginPhone", phone);
                    UserUtils.saveLoginInfo(loginActivity, response.body());
                    ToastUtils.showShort("登录成功");
                    EventBus.getDefault().post(new EventLoginSuccess());
                    loginActivity.finish();
                } else {
                    WxBindActivity.start(loginActivity);
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                ToastUtils.showLong("登录失败:" + t.toString());
            }
        });
    }

    public void toAgreement(View view) {
        WebActivity.start(loginActivity, Urls.SERVICE_AGREEMENT, "", false);
    }

    public void hasRead(View view) {
        mBind.ivAgree.setSelected(!mBind.ivAgree.isSelected());
    }
}

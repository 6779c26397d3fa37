/*
 * Hosts the WeChat and phone login pages in one container and switches between them with a
 * card-flip animation, which is skipped on devices detected as Shark phones. A WeChat
 * authorization result arrives as an EventWxAuthSuccess on the event bus and starts a chain of
 * three requests. The code is first swapped for an access token and openid, then the WeChat
 * profile is fetched. Finally the profile either binds to the phone number typed in the phone page
 * ("wxbind") or logs in directly ("wxlogin"). On success the login is saved, EventLoginSuccess is
 * posted and the activity finishes.
 */
package com.caltetor.st.modules.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ta.utdid2.device.UTDevice;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityLoginBinding;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.event.EventWxAuthSuccess;
import com.caltetor.st.modules.login.phone.PhoneLoginFragment;
import com.caltetor.st.modules.login.wx.WxLoginFragment;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ClickUtils;
import com.caltetor.st.utils.InviteCodeUtils;
import com.caltetor.st.utils.SharedInfo;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.AccessTokenModel;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.viewModel.WeChatInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    ActivityLoginBinding mBind;
    /**
     * These instances are only used on a fresh start. After recreation they are replaced by the
     * copies the fragment manager restored.
     */
    WxLoginFragment wxLoginFragment = new WxLoginFragment();
    PhoneLoginFragment phoneLoginFragment = new PhoneLoginFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mBind.ivBack.setOnClickListener(v -> finish());

        if (savedInstanceState != null) {
            // Recreated: the fragment manager has put both pages back, shown or hidden as they were
            wxLoginFragment = (WxLoginFragment) getSupportFragmentManager().findFragmentByTag("wx");
            phoneLoginFragment = (PhoneLoginFragment) getSupportFragmentManager().findFragmentByTag("phone");
            // Returning here keeps a second pair of fragments from being stacked into the
            // container on top of the restored ones.
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!isSharkPhone()) {
            transaction.setCustomAnimations(0, R.anim.card_flip_right_out);
        }
        // Both pages live in the same container, and switching only toggles visibility. Each page
        // therefore keeps its views and state, such as the phone number that the "wxbind" path
        // later reads.
        transaction.add(R.id.fl, wxLoginFragment, "wx")
                .show(wxLoginFragment)
                .add(R.id.fl, phoneLoginFragment, "phone")
                .hide(phoneLoginFragment)
                .commit();
    }

    public void toPhoneLogin() {
        // Calls less than 500 ms apart are dropped, so double taps cannot queue overlapping flip
        // transactions.
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!isSharkPhone()) {
            transaction.setCustomAnimations(R.anim.card_flip_right_in, R.anim.card_flip_left_out);
        }
        transaction.show(phoneLoginFragment)
                .hide(wxLoginFragment)
                .commit();
    }

    public void toWxLogin() {
        if (ClickUtils.isFastClick(500)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!isSharkPhone()) {
            transaction.setCustomAnimations(R.anim.card_flip_left_in, R.anim.card_flip_right_out);
        }
        transaction.show(wxLoginFragment)
                .hide(phoneLoginFragment)
                .commit();
    }

    /**
     * 耍鲨手机
     */
    public boolean isSharkPhone() {
        // The check matches "SHARK" in the upper-cased manufacturer or model, so "Shark" or
        // "shark" also count. Any exception along the way is treated as not a Shark phone.
        try {
            boolean sharkPhone = false;
            if (DeviceUtils.getManufacturer().toUpperCase().contains("SHARK")
                    || DeviceUtils.getModel().toUpperCase().contains("SHARK")) {
                sharkPhone = true;
            }
            return sharkPhone;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onEventBus(Object o) {
        // Events of other types are ignored. Each nested request starts only inside the success
        // callback of the one before, so the steps always run in order.
        if (o instanceof EventWxAuthSuccess) {

            EventWxAuthSuccess event = ((EventWxAuthSuccess) o);
            // The authorization code is exchanged with grant type "authorization_code" for an
            // access token and openid.
            RetrofitUtils.getService().getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", event.getCode(), "authorization_code").
                    enqueue(new RequestCallBack<AccessTokenModel>() {
                        @Override
                        public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                            // The token and openid are saved before the profile request, so they
                            // stay stored even if later steps fail.
                            SharedInfo.getInstance().saveValue("Access_token", response.body().getAccess_token());
                            SharedInfo.getInstance().saveValue("Openid", response.body().getOpenid());

                            // This builds a string such as "android-<manufacturer>-<model>-<sdk
                            // name>-<utdid>", which is sent with both the bind and the login
                            // request.
                            final String platform = "android-" + DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel() + "-" + DeviceUtils.getSDKVersionName() + "-" + UTDevice.getUtdid(LoginActivity.this);

                            RetrofitUtils.getService().getUserInfo(response.body().getAccess_token(), response.body().getOpenid()).enqueue(new RequestCallBack<WeChatInfo>() {
                                @Override
                                public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                                    // isPhone is set to false to mark the session as started
                                    // through WeChat. The unionid, avatar and nickname are stored
                                    // as they came back.
                                    SharedInfo.getInstance().saveValue("isPhone", false);
                                    SharedInfo.getInstance().saveValue("Unionid", response.body().getUnionid());
                                    SharedInfo.getInstance().saveValue("headimgurl", response.body().getHeadimgurl());
                                    SharedInfo.getInstance().saveValue("name", response.body().getNickname());

                                    if ("wxbind".equals(event.getType())) {//绑定，手机号登录
                                        // The phone number is read from the phone page's input
                                        // field at this moment, so that fragment's view must
                                        // exist. It does, because both pages are added in
                                        // onCreate.
                                        String phone = phoneLoginFragment.mBind.phoneEt.getText().toString();
                                        RetrofitUtils.getService().phoneBindWX(phone, response.body().getUnionid(), response.body().getHeadimgurl(), response.body().getNickname(), response.body().getSex(), platform, InviteCodeUtils.checkInviteCode())
                                                .enqueue(new RequestCallBack<UserInfo>() {
                                                    @Override
                                                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                                        // A 200 status counts as success here without
                                                        // checking getData. saveLoginInfo dereferences
                                                        // getData(), so it depends on the server sending
                                                        // data whenever the status is 200.
                                                        if (response.body() != null && response.body().getStatus() == 200) {
                                                            UserUtils.saveLoginInfo(LoginActivity.this, response.body());
                                                            ToastUtil.toast("绑定成功");
                                                            //发送登录成功的通知
                                                            EventBus.getDefault().post(new EventLoginSuccess());

                                                            finish();
                                                        } else {
                                                            ToastUtil.toast(response.body().getMsg());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<UserInfo> call, Throwable t) {

                                                    }
                                                });

                                    } else if ("wxlogin".equals(event.getType())) {//微信登录
                                        //登录接口
                                        RetrofitUtils.getService().wxLogin(response.body().getUnionid(), response.body().getHeadimgurl(), response.body().getNickname(), response.body().getSex(), platform, InviteCodeUtils.checkInviteCode())
                                                .enqueue(new RequestCallBack<UserInfo>() {
                                                    @Override
                                                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                                        // This branch also requires getData to be non-null
                                                        // before calling saveLoginInfo, which reads user id,
                                                        // token and first-login flag from it.
                                                        if (response.body() != null && response.body().getData() != null && response.body().getStatus() == 200) {
                                                            UserUtils.saveLoginInfo(LoginActivity.this, response.body());
                                                            ToastUtils.showShort("登录成功");
                                                            finish();
                                                            //发送登录成功的通知
                                                            EventBus.getDefault().post(new EventLoginSuccess());
                                                        } else {
                                                            ToastUtil.toast(response.body().getMsg());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<UserInfo> call, Throwable t) {

                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onFailure(Call<WeChatInfo> call, Throwable t) {
                                    // A failure in the profile step only shows the error message;
                                    // the activity stays open.
                                    ToastUtil.toast(t.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                            ToastUtil.toast(t.getMessage());
                        }
                    });

        }
    }

    @Override
    protected void onResume() {
        // The invite code is refreshed on every resume, so the bind and login requests read the
        // current value when they call checkInviteCode again.
        super.onResume();
        //初始化邀请码
        InviteCodeUtils.checkInviteCode();
    }
}

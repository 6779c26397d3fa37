/*
 * Runs the phone-binding screen: data binding calls the public methods that take a View, and they
 * read the phone, SMS code and image code fields straight from the binding. getCode checks the
 * number, asks the server for an SMS code and starts the countdown button on status 200. Login
 * checks the number and code and sends them to addphoneNumber. On status 200 it saves the phone,
 * fetches fresh user info, stores it, closes the activity and reports the "bind_mobile" task. A
 * text watcher keeps isEnable false while the phone field is empty and true otherwise.
 */
package com.caltetor.st.viewctrl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.databinding.ActivityBindPhoneBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.mine.setting.BindPhoneActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.HttpCallBack;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定手机号
 */
public class BindPhoneCtrl {

    /* if button is enable */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    private ActivityBindPhoneBinding binding;
    private Context context;
    private BindPhoneActivity activity;
    private TextWatcher watcher;

    /**
     * Number already bound to the account; getCode refuses to request a code when the typed number
     * equals it.
     */
    private String phone;

    /**
     * init runs right away, so the binding's views must already be inflated when this is
     * constructed.
     */
    public BindPhoneCtrl(ActivityBindPhoneBinding binding, Context context, BindPhoneActivity activity, String phone) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.phone = phone;
        init();
    }

    private void init() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads the phone field instead of s, so isEnable follows the phone field's text. The
            // text is not trimmed here, so a field holding only spaces still counts as non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断手机号是否为空
                if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
                    isEnable.set(false);
                } else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.phoneEt.addTextChangedListener(watcher);

        //如果需要展示验证码图片则展示验证码图片
        binding.layout6.setVisibility(ImageCodeUtil.shouldShowCodeImg() ? View.VISIBLE : View.GONE);
        //更改验证码图片
        changeCodeImg(binding.ivCodeImage);
    }

    /**
     * Opens MainActivity with argument 0 and closes this screen.
     */
    public void cancle(View v) {
        MainActivity.start(activity, 0);
        activity.finish();
    }

    /**
     * Loads a fresh image from ImageCodeUtil's URL, with a white placeholder while it loads. The
     * view is cast to ImageView, so the layout must pass one.
     */
    public void changeCodeImg(View view) {
        Glide.with(activity).load(ImageCodeUtil.getCondeImageUrl()).placeholder(new ColorDrawable(Color.parseColor("#ffffff"))).into((ImageView) view);
    }

    /**
     * Opens LoginActivity and closes this screen.
     */
    public void toPhone(View v) {
        LoginActivity.start(activity);
        activity.finish();
    }

    /**
     * Checks run in this order: phone not empty, phone in valid mobile format, code not empty.
     * Each check uses trimmed text, but the request sends the untrimmed field values.
     */
    public void Login(View v) {
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
        } else if (!RegexUtils.isMobileExact(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
        } else if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
        } else {
            // Without a network nothing is sent and no toast is shown.
            if (NetUtil.detectAvailable(context)) {
                RetrofitUtils.getService().addphoneNumber(binding.phoneEt.getText().toString(), binding.pwdEt.getText().toString()).enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200) {
                            // The phone is stored under "loginPhone" before the user refresh, so
                            // it is saved even if that second request does not succeed.
                            SharedInfo.getInstance().saveValue("loginPhone", binding.phoneEt.getText().toString());
                            ToastUtil.toast(response.body().getMsg());
                            // The screen closes and the task is reported only once the refreshed
                            // user info has been saved.
                            RetrofitUtils.getService().getRefreshUserInfo().enqueue(new HttpCallBack<UserInfo>() {
                                @Override
                                public void onSuccess(@NonNull UserInfo body) {
                                    // 保存用户信息
                                    UserUtils.saveUserInfo(body);
                                    activity.finish();
                                    TaskUtils.onCompleteTask("bind_mobile");
                                }
                            });
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        ToastUtil.toast("网络请求失败");
                    }
                });
            }
        }
    }

    /**
     * Checks run in this order: valid mobile format, differs from the bound number, image code
     * field filled while its row is shown. The first one that fails shows a toast.
     */
    public void getCode(View view) {
        if (!RegexUtils.isMobileExact(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
        }else if (binding.phoneEt.getText().toString().trim().equals(phone)) {
            ToastUtil.toast("该手机号已被绑定");
        }else if (ImageCodeUtil.shouldShowCodeImg() && StringUtil.isEmpty(binding.codeimgEt.getText().toString())) {
            ToastUtil.toast("请输入图形验证码");
        } else {
            if (NetUtil.detectAvailable(context)) {
                // The image code is sent only while its row is shown; otherwise an empty string is
                // sent.
                RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString(), ImageCodeUtil.shouldShowCodeImg() ? binding.codeimgEt.getText().toString() : "").enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            // The countdown starts only on status 200, so a rejected request
                            // leaves the button free to tap again.
                            binding.timeButton.runTimer();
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
            } else {
                ToastUtil.toast("请检查网络连接！");
            }
        }
    }

    public void toAgreement(View v) {
        WebActivity.start(context, Urls.SERVICE_AGREEMENT, "", false);
    }

}

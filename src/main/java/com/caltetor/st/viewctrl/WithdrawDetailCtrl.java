/*
 * Runs the withdrawal screen. It shows the available amount money, limits typed amounts to two
 * decimals through a text watcher, checks a request and submits it. entity starts as the cached
 * user info from init, and req_data replaces it with fresh server data. getWithdraw reads the
 * Alipay account from entity, so calling req_data (after returning from Alipay binding, for
 * instance) changes whether a withdrawal is allowed. The submit button is greyed and disabled
 * during the request and restored on every outcome.
 */
package com.caltetor.st.viewctrl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.caltetor.st.R;
import com.caltetor.st.databinding.ActivityWithdrawDetailBinding;
import com.caltetor.st.dialog.WithdrawDialog;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.mine.setting.AliPayActivity;
import com.caltetor.st.modules.main.mine.withdraw.WithdrawDetailActivity;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.NetUtil;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.utils.StringUtil;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.viewModel.WithdrawResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现
 */
public class WithdrawDetailCtrl {


    /**
     * 可提现金额
     */
    public ObservableField<String> sum = new ObservableField<>();

    /**
     * 支付宝信息
     */
    public ObservableField<String> aliPay = new ObservableField<>();

    public ObservableField<Boolean> isShow = new ObservableField<>(false);

    private ActivityWithdrawDetailBinding mBind;
    private WithdrawDetailActivity context;

    /**
     * Available balance passed in by the activity; nothing here updates it, and req_data reuses
     * it.
     */
    private double money;

    /**
     * User info used by getWithdraw to check for a bound Alipay account; its getData() must not be
     * null there.
     */
    private UserInfo entity;

    public WithdrawDetailCtrl(ActivityWithdrawDetailBinding mBind, WithdrawDetailActivity context, double money) {
        this.mBind = mBind;
        this.context = context;
        this.money = money;
        init();
    }

    private void init() {
        entity = UserUtils.getUserInfo();

        // The same text is set again in req_data from the unchanged money.
        sum.set("可提现金额：" + NumFormat.getNum(money));

        mBind.etMoney.setHint("最少不低于" + WithdrawDetailActivity.limit + "元");

        // Changes made by mangeEditextDigit call setText, which runs this watcher again until the
        // text stops changing.
        mBind.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mangeEditextDigit(s, mBind.etMoney, 2);
                // Keeps the cursor at the end after any rewrite of the text.
                mBind.etMoney.setSelection(mBind.etMoney.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /* 提现全部 */
    public void all(View v) {
        // Fills the field with the formatted balance; the watcher then trims it to two decimals if
        // needed.
        mBind.etMoney.setText(NumFormat.getNum(money));
    }

    /* 初始跳转绑定支付宝 */
    public void toAliPay(View v) {
        AliPayActivity.start(context);
    }

    /* 刷新用户信息 */
    public void req_data() {
        // No network check is made here. Only status 200 with data updates the screen; other
        // outcomes leave it as it was.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                if ((response.body().getStatus() == 200) && response.body().getData() != null) {
                    WithdrawDetailCtrl.this.entity = response.body();
                    UserUtils.saveUserInfo(response.body());
                    sum.set("可提现金额：" + NumFormat.getNum(money));
                    mBind.alipayName.setText(response.body().getData().getUserRealName());
                    mBind.alipayPhone.setText(response.body().getData().getAlipayAccount());

                    // alipayName1 is shown only while no Alipay account is bound.
                    if (StringUtil.isEmpty(response.body().getData().getAlipayAccount())) {
                        mBind.alipayName1.setVisibility(View.VISIBLE);
                    } else {
                        mBind.alipayName1.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /* 获取提现 */
    public void getWithdraw(View view) {
        // Checks run in this order: not empty, at least limit, at most money, Alipay account
        // bound. The first one that fails shows a toast and nothing is sent.
        String drawMoney = mBind.etMoney.getText().toString();
        if (TextUtils.isEmpty(drawMoney)) {
            ToastUtil.toast("提现金额错误");
        } else if (Double.valueOf(drawMoney) < WithdrawDetailActivity.limit) {
            ToastUtil.toast("最少不低于" + WithdrawDetailActivity.limit + "元");
        } else if (Double.valueOf(drawMoney) > money) {
            ToastUtil.toast("可提现余额不足");
        } else if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
            ToastUtil.toast("请先绑定支付宝");
        } else {
            // The button is disabled before the request so it cannot be tapped twice while the
            // request is running; every branch below turns it back on.
            mBind.btn.setBackground(ResUtils.getDrawable(R.drawable.jian_bian_shape_gray));
            mBind.btn.setEnabled(false);
            if (NetUtil.detectAvailable(context)) {
                // The field text is sent as typed, already limited to two decimals by the watcher.
                RetrofitUtils.getService().addwithdrawalsRecord(mBind.etMoney.getText().toString()).enqueue(new RequestCallBack<WithdrawResult>() {
                    @Override
                    public void onSuccess(Call<WithdrawResult> call, Response<WithdrawResult> response) {
                        if (response.body().getStatus() == 200) {
                            new WithdrawDialog(context).show();
                            TaskUtils.onCompleteTask("first_cash");
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                        mBind.btn.setBackground(ResUtils.getDrawable(R.drawable.jian_bian_shape));
                        mBind.btn.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<WithdrawResult> call, Throwable t) {
                    	Log.d("aaaa",t.getMessage());
                        ToastUtil.toast("网络请求失败");
                        mBind.btn.setBackground(ResUtils.getDrawable(R.drawable.jian_bian_shape));
                        mBind.btn.setEnabled(true);
                    }
                });
            } else {
                ToastUtil.toast("请检查网络连接！");
                mBind.btn.setBackground(ResUtils.getDrawable(R.drawable.jian_bian_shape));
                mBind.btn.setEnabled(true);
            }

        }
    }

    /**
     * Keeps at most digit decimals ("12.345" becomes "12.34" with digit 2). A lone "." becomes
     * "0.". A leading 0 followed by anything but "." collapses to "0" ("05" becomes "0"). The dot
     * count is taken after the decimals are cut ("1.23.45" becomes "1.23"); the other checks use the
     * text as it was on entry, so one call may set the text more than once. Each setText runs this
     * again through the watcher, so the cursor goes to the end of the text as it is then.
     */
    public void mangeEditextDigit(CharSequence s, EditText editText, int digit) {
        String temp = s.toString();

        int posDot = temp.indexOf(".");

        int length = s.length();
        // A text with no dot skips this step, since indexOf gives -1 and contains is false.
        if (temp.contains(".") && length - 1 - posDot > digit) {
            s = s.subSequence(0, posDot + digit + 1);
            editText.setText(s);
            editText.setSelection(editText.getText().length());
        }

        if (temp.equals(".")) {
            s = "0" + s;
            editText.setText(s);
            // "0." has length 2, so the cursor goes after the dot.
            editText.setSelection(2);
        }
        if (temp.startsWith("0") && length > 1) {
            // length > 1 makes substring(1, 2) safe. "0.5" is kept, and any other second character
            // truncates the text to "0".
            if (!temp.substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
        // Dot count equals length minus length without dots. For example, "1.." gives 3 - 1 = 2,
        // so the last character is dropped, giving "1.".
        if (s.length() - s.toString().replace(".", "").length() > 1) {
            editText.setText(s.subSequence(0, s.length() - 1));
            editText.setSelection(editText.getText().length());
        }
    }


}

/*
 * Opens the free-order screen and shows a countdown to when the user's free-order eligibility
 * ends. start sends users who are not logged in to the login screen and records the click only for
 * logged-in users. onCreate attaches a FreeCtrl to the layout, marks the current page and then
 * runs initViews. initViews fetches the user's creation time and then the server time, and counts
 * down whatever remains of a 7-day window since account creation. onDestroy cancels the countdown.
 */
package com.caltetor.st.modules.main.home.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.common.PageType;
import com.caltetor.st.databinding.ActivityFreeBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.StTimeUtils;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.viewctrl.FreeCtrl;

/**
 * 免单活动的Activity
 */


public class FreeActivity extends BaseActivity {

    private ActivityFreeBinding mBind;

    private FreeCtrl ctrl;

    public static void start(Context context) {
        // The login check comes first, so a user who is not logged in is neither tracked nor shown
        // this screen.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        AppStatsUtils.trackClick("home_free");
        Intent intent = new Intent(context, FreeActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_free);
        // The controller needs the inflated binding, so it is created only after setContentView
        // and then set as the layout's ctrl variable.
        ctrl = new FreeCtrl(mBind, this);
        mBind.setCtrl(ctrl);
        App.setPage(PageType.FREE);

        initViews();
    }

    private void initViews() {
        // The server time is requested only after user info arrives, so both times come from the
        // server rather than the device clock.
        RetrofitUtils.getService().getUserInfo().enqueue(new SmartCallBack<BaseBean<UserInfo.DataBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<UserInfo.DataBean> bean) {
                long createTime = bean.getData().getCreateTime();
                RetrofitUtils.getService().getSysTime().enqueue(new SmartCallBack<BaseBean<Long>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<Long> bean) {
                        // The window is 604,800,000 ms; for example, an account created 2 days
                        // before the server time leaves 432,000,000 ms (5 days), and an older
                        // account gives a value of 0 or less.
                        long left = 7 * 24 * 60 * 60 * 1000L - (bean.getData() - createTime);
                        // When the window has passed, or the screen is already destroyed, the
                        // label's visibility is left as the layout sets it and no timer is created.
                        if (left > 0 && !isDestroyed()) {
                            mBind.tvTime.setVisibility(View.VISIBLE);
                            // Elements 0 to 3 fill the days, hours, minutes and seconds of the
                            // label.
                            String[] dhms = StTimeUtils.getDHMS(left);
                            mBind.tvTime.setText("距免单资格失效还有：" + dhms[0] + "天" + dhms[1] + ":" + dhms[2] + ":" + dhms[3]);

                            // Ticks every second from left down to zero, updating the label, and
                            // hides it on finish.
                            countDownTimer = new CountDownTimer(left, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String[] tickDhms = StTimeUtils.getDHMS(millisUntilFinished);
                                    mBind.tvTime.setText("距免单资格失效还有：" + tickDhms[0] + "天" + tickDhms[1] + ":" + tickDhms[2] + ":" + tickDhms[3]);
                                }

                                @Override
                                public void onFinish() {
                                    mBind.tvTime.setVisibility(View.GONE);
                                }
                            };
                            countDownTimer.start();
                        }
                    }
                });
            }
        });
    }

    /**
     * Stays null when no countdown was started, which onDestroy checks for.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops the ticks so they no longer write to this activity's views after it is
            // destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}

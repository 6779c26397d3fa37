/*
 * Shows a goods store screen with tabs loaded from the server, an available amount and a countdown
 * to an end time, writing each value to two view sets, the plain ones and the S-named ones.
 * onCreate wires the views and calls loadData. loadData fetches the tab types, builds one goods
 * list fragment per type in the pager, then calls getConfig. getConfig fetches the amount and end
 * time and restarts the countdownTimer field. It also runs on every onResume and pull to refresh,
 * and a timer that ran to its end calls loadData again.
 */
package com.caltetor.st.modules.main.home.Scratch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.common.PageType;
import com.caltetor.st.databinding.ActivityTljBinding;
import com.caltetor.st.modules.goods.TLJGoodsListFragment;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.StTimeUtils;
import com.caltetor.st.viewModel.TLJModel;
import com.caltetor.st.viewModel.TLJTypeModel;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TLJActivity extends BaseActivity {

    private CountDownTimer countDownTimer;
    private ActivityTljBinding mBind;
    private ArrayList<TLJTypeModel.DataBean> dataBeans = new ArrayList<>();

    /**
     * Users who are not logged in go to the login screen instead. A non-activity context has no
     * task to start into, so NEW_TASK is added.
     */
    public static void start(Context context) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, TLJActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first showing requests the config twice. Each
        // reply restarts the countdown and cancels the previous timer.
        getConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_tlj);
        App.setPage(PageType.TLJ);
        initViews();
        loadData();
    }

    private void initViews() {
        mBind.titleBar.tvTitle.setText("现金红包商城");
        mBind.titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        // Zero is shown until getConfig returns an amount.
        mBind.tvMoney.setText(SpanUtils.getPriceAsSXxS(0, 15, "", "元可用"));
        mBind.tvSMoney.setText(SpanUtils.getPriceAsSXxS(0, 15, "", "元可用"));

        mBind.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset goes negative as the app bar collapses, hence abs. The toolbar
            // appears once the bar has moved 78dp or more and hides again below that.
            if (Math.abs(verticalOffset) >= SizeUtils.dp2px(78)) {
                mBind.toolbar.setVisibility(View.VISIBLE);
            } else {
                mBind.toolbar.setVisibility(View.GONE);
            }
        });
        mBind.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is finished on a fixed 1000 delay, not when the reply arrives.
            // Only the config is refetched, not the tabs.
            mBind.refreshLayout.finishRefresh(1000);
            getConfig();
        });
    }

    private void loadData() {
        RetrofitUtils.getService().getTljType().enqueue(new HttpCallBack<TLJTypeModel>() {
            @Override
            public void onSuccess(@NonNull TLJTypeModel tljTypeModel) {
                if (tljTypeModel.getStatus() == 200) {
                    // The cast requires getData to return an ArrayList. The field is set before
                    // the adapter is built because getPageTitle reads it, so each title and
                    // fragment come from the same list position.
                    dataBeans = (ArrayList<TLJTypeModel.DataBean>) tljTypeModel.getData();
                    List<Fragment> fragments = new ArrayList<>();
                    for (TLJTypeModel.DataBean dataBean : dataBeans) {
                        fragments.add(TLJGoodsListFragment.newInstance(dataBean.getMaterialId()));
                    }
                    FixViewPagerAdapter adapter = new FixViewPagerAdapter(getSupportFragmentManager(), fragments) {
                        @Nullable
                        @Override
                        public CharSequence getPageTitle(int position) {
                            return dataBeans.get(position).getName();
                        }
                    };
                    mBind.vp.setAdapter(adapter);
                    // Keeps one page on each side of the current one alive in the pager.
                    mBind.vp.setOffscreenPageLimit(1);
                    mBind.tablayout.setViewPager(mBind.vp);
                    // Marks the first tab selected once the pager is bound to the tabs.
                    mBind.tablayout.onPageSelected(0);
                } else {
                    // A non-200 status goes through onFailed, so the server message is shown as a
                    // toast, the same as a network failure.
                    onFailed(tljTypeModel.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
            }
        });
        // Sent without waiting for the tab request, so the two replies can arrive in either order.
        getConfig();
    }

    private void getConfig() {
        RetrofitUtils.getService().getTljConfig().enqueue(new HttpCallBack<TLJModel>() {
            @Override
            public void onSuccess(@NonNull TLJModel tljModel) {
                if (tljModel.getStatus() == 200) {
                    // The end time is compared with Date.getTime, so it must be in epoch
                    // milliseconds.
                    startTimeCounter(tljModel.getData().getEndTime());
                    // The amount string is parsed with Double.parseDouble. A non-numeric value
                    // throws NumberFormatException.
                    mBind.tvMoney.setText(SpanUtils.getPriceAsSXxS(Double.parseDouble(tljModel.getData().getMoney()), 15, "", "元可用"));
                    mBind.tvSMoney.setText(SpanUtils.getPriceAsSXxS(Double.parseDouble(tljModel.getData().getMoney()), 15, "", "元可用"));
                } else {
                    onFailed(tljModel.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
            }
        });

    }

    private void startTimeCounter(long target) {
        if (countDownTimer != null) countDownTimer.cancel();
        // Remaining milliseconds. For example, an end time 90,000 after now gives 90,000, and the
        // timer below counts that down in steps of 1000. An end time already passed gives zero or
        // less.
        final long timeLen = target - new Date().getTime();
        // getDHMS returns four strings, used in order as days, hours, minutes and seconds. Both
        // view sets are filled here so the labels are set even when timeLen is zero or less, where
        // CountDownTimer.start calls onFinish without a tick.
        String[] times = StTimeUtils.getDHMS(timeLen);
        mBind.tvDay.setText(times[0]);
        mBind.tvHour.setText(times[1]);
        mBind.tvMin.setText(times[2]);
        mBind.tvSec.setText(times[3]);

        mBind.tvSDay.setText(times[0]);
        mBind.tvSHour.setText(times[1]);
        mBind.tvSMin.setText(times[2]);
        mBind.tvSSec.setText(times[3]);
        if (countDownTimer != null) countDownTimer.cancel();
        // The timer is stored in the field so the next call and onDestroy can cancel it.
        countDownTimer = new CountDownTimer(timeLen, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String[] times = StTimeUtils.getDHMS(millisUntilFinished);
                mBind.tvDay.setText(times[0]);
                mBind.tvHour.setText(times[1]);
                mBind.tvMin.setText(times[2]);
                mBind.tvSec.setText(times[3]);

                mBind.tvSDay.setText(times[0]);
                mBind.tvSHour.setText(times[1]);
                mBind.tvSMin.setText(times[2]);
                mBind.tvSSec.setText(times[3]);
            }

            @Override
            public void onFinish() {
                // Days show as an unpadded 0, while the other fields use 00.
                mBind.tvDay.setText(String.valueOf(0));
                mBind.tvHour.setText("00");
                mBind.tvMin.setText("00");
                mBind.tvSec.setText("00");

                mBind.tvSDay.setText(String.valueOf(0));
                mBind.tvSHour.setText("00");
                mBind.tvSMin.setText("00");
                mBind.tvSSec.setText("00");
                // When a countdown that ran ends, tabs and config are reloaded. The new config starts
                // a countdown to the next end time. An end time already passed reloads nothing.
                if (timeLen > 0) loadData();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, and a later onFinish, from writing to views or calling
        // loadData after the activity is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}

/*
 * Shows the user's wallet: a tab strip over three pages of records, plus the withdrawable balance
 * and an income summary. Both header values are fetched from the server each time the screen
 * resumes. onCreate builds the pager with one WalletFragment for each record type 0, 1 and 2,
 * matched by position to TITLES. onResume sends two separate requests, and their callbacks update
 * the header text. The balance field is shared between the balance callback and the withdraw
 * button, which passes on its latest value.
 */
package com.caltetor.st.modules.main.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.IncomeDataBean;
import com.caltetor.st.databinding.ActivityWalletBinding;
import com.caltetor.st.modules.main.mine.withdraw.WithdrawDetailActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.Arrays;

/**
 * 我的钱包：可提现余额、收入统计和按类型（btype 0 全部，1 收入，2 支出）分页的收支记录
 */
public class WalletActivity extends BaseActivity {
    /**
     * Tab labels indexed by pager position; their order must match the btype passed to each
     * fragment below.
     */
    private static final String[] TITLES = {"全部", "收入", "支出"};

    private ActivityWalletBinding mBind;
    /**
     * The last balance the server returned; it stays 0 until the first successful response, so a
     * tap on withdraw before then passes 0.
     */
    private double balance;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        mBind.titleBar.tvTitle.setText("我的钱包");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.btnWithdraw.setOnClickListener(v -> WithdrawDetailActivity.start(this, balance));
        // Keeps all three pages alive so switching tabs doesn't recreate the fragments; each still
        // reloads page 1 in its own onResume.
        mBind.vp.setOffscreenPageLimit(TITLES.length);
        mBind.vp.setAdapter(new FixViewPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(WalletFragment.newInstance(0), WalletFragment.newInstance(1), WalletFragment.newInstance(2))) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mBind.tablayout.setViewPager(mBind.vp);
    }

    /**
     * 余额在提现、领红包后变化，回到本页时重新读取
     */
    @Override
    protected void onResume() {
        super.onResume();
        // On failure the balance field and its text keep their previous values, and only a toast
        // is shown.
        RetrofitUtils.getService().getWithdrawableMoney().enqueue(new SmartCallBack<BaseBean<Double>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<Double> bean) {
                balance = bean.getData();
                mBind.tvBalance.setText(NumFormat.getNumtwo(balance));
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
        // There is no onFailed override, so a failed income request leaves the summary text
        // unchanged without any notice.
        RetrofitUtils.getService().getIncomeData().enqueue(new SmartCallBack<BaseBean<IncomeDataBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<IncomeDataBean> bean) {
                mBind.tvIncome.setText("今日收入 " + NumFormat.getNumtwo(bean.getData().getTodayMoney())
                        + "    本月收入 " + NumFormat.getNumtwo(bean.getData().getMonthMoney())
                        + "    累计收入 " + NumFormat.getNumtwo(bean.getData().getTotalMoney()));
            }
        });
    }
}

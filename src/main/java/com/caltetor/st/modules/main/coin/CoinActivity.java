/*
 * Coin center screen showing the coin total, a seven-column sign-in grid, the task list and the
 * prize list, each filled by its own request started in onCreate. The adapters are built first
 * over field lists, so each response only has to fill its list and call notifyDataSetChanged.
 * Signing in and exchanging a prize both call the server and then reload what they change: signIn
 * redraws the sign-in grid and button and shows an income dialog, and exchange reloads the total.
 * start sends logged-out users to login instead.
 */
package com.caltetor.st.modules.main.coin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.PrizeBean;
import com.caltetor.st.bean.SignInBean;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.bean.TaskCompleteBean;
import com.caltetor.st.databinding.ActivityCoinBinding;
import com.caltetor.st.databinding.DialogCoinIncomeBinding;
import com.caltetor.st.databinding.ItemRvPrizeBinding;
import com.caltetor.st.databinding.ItemRvSignDateBinding;
import com.caltetor.st.databinding.ItemRvTaskBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.dialog.CoinExchangeConfirmDialog;
import com.caltetor.st.modules.main.coin.dialog.ExchangeHongBaoDialog;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.ToastUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币中心：金币总数、7 天签到、金币任务、金币兑换红包
 */
public class CoinActivity extends BaseActivity {

    private ActivityCoinBinding mBind;
    private SignInBean signIn;
    /**
     * Coin reward for each sign-in day, one grid cell each. signIn holds how many days are already
     * signed.
     */
    private final List<Integer> signCoins = new ArrayList<>();
    private final List<TaskBean> tasks = new ArrayList<>();
    private final List<PrizeBean> prizes = new ArrayList<>();

    /**
     * Only this entry point checks login; onCreate does not repeat the check.
     */
    public static void start(Context context) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        context.startActivity(new Intent(context, CoinActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_coin);
        mBind.titleBar.tvTitle.setText("金币中心");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        mBind.tvDetailed.setOnClickListener(v -> CoinDetailedActivity.start(this));
        mBind.tvSign.setOnClickListener(v -> signIn());

        // Seven columns, so seven sign-in cells fill exactly one row.
        mBind.rvSign.setLayoutManager(new GridLayoutManager(this, 7));
        // Each cell shows either 已签 or that day's coin reward, with colours swapped between signed
        // and unsigned cells.
        mBind.rvSign.setAdapter(new BaseAdapter<Integer>(R.layout.item_rv_sign_date, signCoins) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item, int position) {
                ItemRvSignDateBinding binding = DataBindingUtil.bind(helper.itemView);
                // signIn is set before signCoins gets any items, so it is not null while cells
                // bind. The first getDays() cells count as signed: with 3 days, positions 0 to 2
                // show 已签 and position 3 shows +coin.
                boolean signed = position < signIn.getDays();
                binding.tvCoin.setText(signed ? "已签" : "+" + item);
                // Day labels are 1-based, so position 0 shows 第1天.
                binding.tvDay.setText("第" + (position + 1) + "天");
                binding.tvCoin.setTextColor(signed ? Color.WHITE : getResources().getColor(R.color.colorPrimary));
                binding.tvDay.setTextColor(signed ? Color.WHITE : getResources().getColor(R.color.c_text_gray));
                binding.getRoot().setBackgroundColor(signed ? getResources().getColor(R.color.colorPrimary) : Color.WHITE);
            }
        });

        mBind.rvTask.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvTask.setAdapter(new BaseAdapter<TaskBean>(R.layout.item_rv_task, tasks) {
            @Override
            protected void convert(BaseViewHolder helper, TaskBean item, int position) {
                ItemRvTaskBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvTitle.setText(item.getTitle());
                binding.tvCoin.setText("+" + item.getCoin() + "金币");
                // 0 进行中，1 已完成，2 已过期
                binding.tvState.setText(item.getState() == 0 ? "未完成" : item.getState() == 1 ? "已完成" : "已过期");
            }
        });

        mBind.rvPrize.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvPrize.setAdapter(new BaseAdapter<PrizeBean>(R.layout.item_rv_prize, prizes) {
            @Override
            protected void convert(BaseViewHolder helper, PrizeBean item, int position) {
                ItemRvPrizeBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvMoney.setText(NumFormat.getNum(item.getMoney()) + "元红包");
                binding.tvCoin.setText(item.getCoin() + "金币");
                // The confirm dialog calls exchange only through its callback, so the request is
                // sent after the user confirms.
                binding.tvExchange.setOnClickListener(v ->
                        new CoinExchangeConfirmDialog(CoinActivity.this, item.getMoney(), () -> exchange(item)).show());
            }
        });

        // Each response updates only its own views and list, so the order in which the four
        // requests return doesn't matter.
        loadCoinTotal();
        loadSignIn();
        RetrofitUtils.getService().getTaskList().enqueue(new SmartCallBack<BaseBean<List<TaskBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<TaskBean>> bean) {
                // The list is appended to, not replaced; this request runs once, from onCreate.
                tasks.addAll(bean.getData());
                mBind.rvTask.getAdapter().notifyDataSetChanged();
            }
        });
        RetrofitUtils.getService().getPrizeList().enqueue(new SmartCallBack<BaseBean<List<PrizeBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<PrizeBean>> bean) {
                prizes.addAll(bean.getData());
                mBind.rvPrize.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void loadCoinTotal() {
        RetrofitUtils.getService().getCoinTotal().enqueue(new SmartCallBack<BaseBean<Integer>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<Integer> bean) {
                mBind.tvCoin.setText(bean.getData() + "金币");
            }
        });
    }

    /**
     * Also called after each sign-in to redraw the grid and the button state.
     */
    private void loadSignIn() {
        RetrofitUtils.getService().getSigninInfo().enqueue(new SmartCallBack<BaseBean<SignInBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<SignInBean> bean) {
                signIn = bean.getData();
                // Cleared first because this runs again after every sign-in; appending would
                // double the grid.
                signCoins.clear();
                signCoins.addAll(signIn.getCoins());
                mBind.rvSign.getAdapter().notifyDataSetChanged();
                mBind.tvSign.setText(signIn.isSigned() ? "今日已签到" : "签到领金币");
                // While isSigned is true the button is disabled, so a repeat tap cannot resend the
                // sign-in.
                mBind.tvSign.setEnabled(!signIn.isSigned());
                mBind.tvSign.setBackgroundColor(signIn.isSigned() ? Color.parseColor("#888888") : getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    private void signIn() {
        RetrofitUtils.getService().onSingIn().enqueue(new SmartCallBack<BaseBean<TaskCompleteBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<TaskCompleteBean> bean) {
                // The sign-in response carries the new total, so it is set directly rather than
                // reloaded. loadSignIn then redraws the grid and the button.
                mBind.tvCoin.setText(bean.getData().getTotalCoin() + "金币");
                loadSignIn();
                BaseDialog dialog = new BaseDialog(CoinActivity.this);
                // Inflated with no parent, since the dialog takes the view through setContentView.
                DialogCoinIncomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(CoinActivity.this), R.layout.dialog_coin_income, null, false);
                dialog.setContentView(binding.getRoot());
                binding.tvCoin.setText("+" + bean.getData().getCoin() + "金币");
                binding.btn.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    private void exchange(PrizeBean prize) {
        RetrofitUtils.getService().onPrizeExchange(prize.getTableId()).enqueue(new SmartCallBack<BaseBean>() {
            @Override
            public void onSuccess(@NonNull BaseBean bean) {
                new ExchangeHongBaoDialog(CoinActivity.this, prize).show();
                // An exchange spends coins, so the total is fetched again after the prize dialog
                // opens.
                loadCoinTotal();
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtil.toast(msg);
            }
        });
    }
}

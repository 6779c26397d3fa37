/*
 * Shows the withdrawal screen for the given balance, with a paged list of the user's past
 * withdrawal requests below it. The static start method requires a login and passes the amount as
 * the "money" extra, which onCreate gives to WithdrawDetailCtrl along with the binding. The
 * adapter reads one shared row list: loadRefresh refills it from offset 0 and loadMore appends the
 * next page, both triggered from the refresh layout. onResume asks the controller to reload its
 * own data each time the screen comes back.
 */
package com.caltetor.st.modules.main.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ActivityWithdrawDetailBinding;
import com.caltetor.st.databinding.WirhdrawRecItemBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.network.Urls;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.viewModel.RecordModel;
import com.caltetor.st.viewctrl.WithdrawDetailCtrl;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailActivity extends BaseActivity {

    public static int limit = 1;
    private ActivityWithdrawDetailBinding mBind;
    /**
     * The same instance is given to the adapter in onCreate, so the callbacks clear and add into
     * it rather than assign a new list; a new list would leave the adapter showing the old rows.
     */
    private List<RecordModel.DataBean> data = new ArrayList<>();

    private WithdrawDetailCtrl ctrl;

    public static void start(Context context, double money) {

        // A logged-out user goes to the login screen, and the click is neither tracked nor the
        // withdrawal screen opened.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        AppStatsUtils.trackClick("user_withdrawal");
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        // A context that is not an activity, such as the application context, has no task to start
        // into, so Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail);
        // A missing "money" extra becomes 0.
        ctrl = new WithdrawDetailCtrl(mBind, this, getIntent().getDoubleExtra("money", 0));
        mBind.setCtrl(ctrl);
        mBind.titleBar.ivBack.setOnClickListener(view -> finish());
        mBind.titleBar.tvTitle.setText("余额提现");

        mBind.titleBar.ivMenu.setVisibility(View.VISIBLE);
        mBind.titleBar.ivMenu.setImageResource(R.drawable.ic_question_black);
        mBind.titleBar.ivMenu.setOnClickListener(view -> WebActivity.start(this, Urls.HTML_WITHDRAW_EXPLAIN, "", false));

        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the request time, the amount to two decimals, and a state from
        // getApplicantStatus: 1 is in progress in orange, 2 succeeded in green, and 3 failed in
        // red with the refuse reason. Any other value blanks both texts. The reason is set in
        // every branch because recycled row views would otherwise keep a previous item's reason.
        mBind.rv.setAdapter(new BaseAdapter<RecordModel.DataBean>(R.layout.wirhdraw_rec_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, RecordModel.DataBean item, int position) {
                WirhdrawRecItemBinding binding = DataBindingUtil.bind(helper.itemView);
                binding.tvTime.setText(NumFormat.longToString(item.getApplicantTime()));
                binding.tvMoney.setText(NumUtils.getString(item.getAmount(), 2));
                switch (item.getApplicantStatus()) {
                    case 1:
                        binding.tvState.setText("正在提现");
                        binding.tvState.setTextColor(Color.parseColor("#FF9B23"));
                        binding.tvReason.setText("");
                        break;
                    case 2:
                        binding.tvState.setText("提现成功");
                        binding.tvState.setTextColor(Color.parseColor("#41B127"));
                        binding.tvReason.setText("");
                        break;
                    case 3:
                        binding.tvState.setText("提现失败");
                        binding.tvState.setTextColor(Color.parseColor("#FF4F51"));
                        binding.tvReason.setText(item.getRefuseReason());
                        break;
                    default:
                        binding.tvState.setText("");
                        binding.tvReason.setText("");
                        break;
                }

            }
        });

        // The first page loads once at creation; later reloads come from the pull gesture.
        loadRefresh();
    }

    /**
     * pageNum is a row offset, not a page index: it steps by pageCount, so requests start at 0,
     * 10, 20 and so on.
     */
    private int pageNum = 0;
    private int pageCount = 10;

    /**
     * Resets the offset and replaces all rows with the first page. An empty result hides the list
     * and shows llEmpty. A short page, for example 7 rows against a pageCount of 10, ends
     * load-more; a full page of 10 keeps it on. On failure only the refresh indicator stops, and
     * the rows already shown stay.
     */
    private void loadRefresh() {
        pageNum = 0;
        RetrofitUtils.getService().findwithdrawalsRecord(pageNum, pageCount)
                .enqueue(new SmartCallBack<BaseBean<List<RecordModel.DataBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<RecordModel.DataBean>> response) {
                        data.clear();
                        data.addAll(response.getData());
                        mBind.rv.getAdapter().notifyDataSetChanged();

                        mBind.rv.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                        mBind.llEmpty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);

                        if (response.getData().size() < pageCount) {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBind.refreshLayout.finishLoadMore();
                        }
                        mBind.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        mBind.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Moves the offset forward one page before requesting, e.g. from 0 to 10, and appends the rows
     * it gets back. A failed request moves it back, so the next load-more asks for the same rows.
     */
    private void loadMore() {
        pageNum += pageCount;
        RetrofitUtils.getService().findwithdrawalsRecord(pageNum, pageCount)
                .enqueue(new SmartCallBack<BaseBean<List<RecordModel.DataBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<RecordModel.DataBean>> response) {
                        data.addAll(response.getData());
                        mBind.rv.getAdapter().notifyDataSetChanged();

                        if (response.getData().size() < pageCount) {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBind.refreshLayout.finishLoadMore();
                        }

                        mBind.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        pageNum -= pageCount;
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate on the first show and again on every return, for example after
        // closing the explanation page, so the controller refetches each time.
        ctrl.req_data();
    }
}

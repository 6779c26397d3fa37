/*
 * Shows the "mine" tab: a login button when signed out, or the avatar, name and withdrawable
 * balance when signed in, plus rows that open the member pages. onCreateView wires every row to
 * the single open handler. refresh reads the login state from UserUtils again and redraws the
 * header. It runs on every onResume and whenever an EventLoginSuccess arrives, so the header
 * follows a login made on another screen. The balance comes from an asynchronous request that is
 * made only for a signed-in user.
 */
package com.caltetor.st.modules.main.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.FragmentMineBinding;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.mine.history.HistoryActivity;
import com.caltetor.st.modules.main.mine.hongbao.HongBaoActivity;
import com.caltetor.st.modules.main.mine.invite.InviteActivity;
import com.caltetor.st.modules.main.mine.order.OrderActivity;
import com.caltetor.st.modules.main.mine.setting.SettingActivity;
import com.caltetor.st.modules.main.mine.wallet.WalletActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.QiyuUtils;
import com.caltetor.st.viewModel.UserInfo;

/**
 * 我的：未登录时显示登录按钮；登录后显示头像、昵称和可提现余额。除设置外的入口需要登录
 */
public class MineFragment extends BaseFragment {

    /**
     * Set in onCreateView; refresh and open both read it, so they expect the view to have been
     * inflated already.
     */
    private FragmentMineBinding mBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mBind.btnLogin.setOnClickListener(v -> LoginActivity.start(getContext()));
        // All seven rows share one listener, and open tells them apart by comparing the clicked
        // view with these binding fields, so a new row must be added both here and in open.
        for (View row : new View[]{mBind.tvOrder, mBind.tvWallet, mBind.tvHongBao, mBind.tvInvite, mBind.tvHistory, mBind.tvKefu, mBind.tvSetting}) {
            row.setOnClickListener(this::open);
        }
        return mBind.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onEventBus(Object event) {
        if (event instanceof EventLoginSuccess) {
            refresh();
        }
    }

    private void refresh() {
        boolean login = UserUtils.hasLogin();
        UserInfo.DataBean user = login ? UserUtils.getUserInfo().getData() : null;
        // The login button and the balance are always in opposite visibility states; signing out
        // hides any balance text left over from the last request.
        mBind.btnLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        mBind.tvBalance.setVisibility(login ? View.VISIBLE : View.GONE);
        // user is only dereferenced on the login branch, where it was fetched on the line above.
        mBind.tvName.setText(login ? user.getUserName() : "未登录");
        Glide.with(this).load(login ? user.getUserImgUrl() : null).into(mBind.ivAvatar);
        if (login) {
            // The balance text is written only when the request succeeds, so the previous value
            // stays on screen until a new one arrives.
            RetrofitUtils.getService().getWithdrawableMoney().enqueue(new SmartCallBack<BaseBean<Double>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<Double> bean) {
                    mBind.tvBalance.setText("可提现余额 ¥" + NumUtils.getString(bean.getData(), 2));
                }
            });
        }
    }

    private void open(View v) {
        Context context = getContext();
        // Settings is matched before the login test, so this row skips the redirect below;
        // SettingActivity.start still sends a signed-out user to login itself.
        if (v == mBind.tvSetting) {
            SettingActivity.start(context);
        } else if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
        } else if (v == mBind.tvOrder) {
            // Index 0 for both arguments opens the first platform tab (channel "tb") on the "全部"
            // status page.
            OrderActivity.start(context, 0, 0);
        } else if (v == mBind.tvWallet) {
            WalletActivity.start(context);
        } else if (v == mBind.tvHongBao) {
            HongBaoActivity.start(context);
        } else if (v == mBind.tvInvite) {
            InviteActivity.start(context);
        } else if (v == mBind.tvHistory) {
            HistoryActivity.start(context);
        } else {
            QiyuUtils.openCsPage(context);
        }
    }
}

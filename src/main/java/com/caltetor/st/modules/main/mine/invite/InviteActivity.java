/*
 * Shows invitation stats, the user's invite code and a poster, and shares the poster as an image.
 * start sends a signed-out user to login instead. onCreate fires three independent requests:
 * stats, poster list and share data. The last two fill posters and shareFriendBean, which the
 * share button reads only when tapped, so it uses whatever has arrived by then.
 */
package com.caltetor.st.modules.main.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.InviteDataBean;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.bean.ShareFriendBean;
import com.caltetor.st.databinding.ActivityInviteBinding;
import com.caltetor.st.modules.goods.share.GoodsShareUtils;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.BitmapUtils;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.ShareUtils;
import com.caltetor.st.utils.Util;
import com.caltetor.st.viewModel.InviteBills;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友：邀请数据、邀请码，以及带邀请链接二维码的海报分享到微信
 */
public class InviteActivity extends BaseActivity {

    private ActivityInviteBinding mBind;
    /**
     * Starts empty and is replaced as a whole when a usable poster list arrives.
     */
    private List<OpenBean> posters = new ArrayList<>();
    /**
     * Stays null until the shareInvite request succeeds.
     */
    private ShareFriendBean shareFriendBean;

    public static void start(Context context) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        mBind.titleBar.tvTitle.setText("邀请好友");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());
        // The code comes from the locally stored user info, not from a request, and is both shown
        // and copied on tap.
        String inviteCode = UserUtils.getUserInfo().getData().getInviteCode();
        mBind.tvCode.setText("我的邀请码：" + inviteCode + "（点击复制）");
        mBind.tvCode.setOnClickListener(v -> Util.copy(this, inviteCode));
        // The poster bitmap is built from the current posters and share data. The callback saves
        // it as "invite" and passes the saved result to ShareUtils.shareImage.
        mBind.btnShare.setOnClickListener(v -> GoodsShareUtils.createImage(this, posters, shareFriendBean, 0, bitmap -> {
            ShareUtils.shareImage(this, 0, BitmapUtils.saveBitmap(this, bitmap, "invite"), "");
            // The "invite_remark" task is reported only when the WeChat API says the app is
            // installed.
            if (App.getApi().isWXAppInstalled()) {
                TaskUtils.onCompleteTask("invite_remark");
            }
        }));

        RetrofitUtils.getService().getInviteData().enqueue(new SmartCallBack<BaseBean<InviteDataBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<InviteDataBean> bean) {
                mBind.tvStat.setText("已邀请 " + bean.getData().getInviteCount() + " 人    累计奖励 "
                        + NumFormat.getNum(bean.getData().getInviteMoney()) + " 元");
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new HttpCallBack<InviteBills>() {
            @Override
            public void onSuccess(@NonNull InviteBills bills) {
                // The list is accepted only with status 200 and at least one entry; otherwise
                // posters and the poster image are left as they were. The first poster is the one
                // displayed.
                if (bills.getStatus() == 200 && bills.getData() != null && !bills.getData().isEmpty()) {
                    posters = bills.getData();
                    Glide.with(InviteActivity.this).load(posters.get(0).getPicurl()).into(mBind.ivPoster);
                }
            }
        });
        RetrofitUtils.getService().shareInvite().enqueue(new SmartCallBack<BaseBean<ShareFriendBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<ShareFriendBean> bean) {
                shareFriendBean = bean.getData();
            }
        });
    }
}

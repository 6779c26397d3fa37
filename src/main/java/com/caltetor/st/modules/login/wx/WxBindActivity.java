/*
 * Shows a screen whose single button starts a WeChat authorization request tagged "wxbind", then
 * closes itself straight away. The static start helper is how other code opens it.
 */
package com.caltetor.st.modules.login.wx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityWxBindBinding;
import com.caltetor.st.utils.ToastUtil;

public class WxBindActivity extends BaseActivity {

    public static void start(Context context) {

        Intent intent = new Intent(context, WxBindActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. An
        // Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    ActivityWxBindBinding mBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_wx_bind);
        initViews();
    }

    private void initViews() {
        mBind.llWxBind.setOnClickListener(v -> {

            // Without the WeChat client installed, a toast appears and the screen stays open.
            if (!App.getApi().isWXAppInstalled()) {
                ToastUtil.toast("您还未安装微信客户端");
                return;
            }

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // The "wxbind" transaction tag tells this request apart from the "wxlogin" request
            // sent by WxLoginVM.
            req.transaction = "wxbind";
            App.getApi().sendReq(req);
            // The activity closes right after sending the request and does not wait for the
            // authorization result.
            finish();
        });
    }
}

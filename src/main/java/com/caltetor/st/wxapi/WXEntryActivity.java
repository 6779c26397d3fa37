/*
 * WeChat opens this activity with a result intent. onCreate and onNewIntent pass that intent to
 * App.getApi().handleIntent, which calls back onReq or onResp. onResp posts EventWxAuthSuccess
 * with the auth code and transaction only for a successful SendAuth response.
 */
package com.caltetor.st.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltetor.st.App;
import com.caltetor.st.event.EventWxAuthSuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/** Receives WeChat's answers; an authorised login or bind goes on to LoginActivity as EventWxAuthSuccess. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it and not the first one.
        setIntent(intent);
        App.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventWxAuthSuccess(((SendAuth.Resp) resp).code, resp.transaction));
        }
        // Every response, including failed or cancelled ones, closes this screen, which has no
        // content of its own.
        finish();
    }
}

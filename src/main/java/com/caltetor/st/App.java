/*
 * Application entry point that keeps itself and the WeChat API in static fields and starts each
 * SDK helper once per process in onCreate. getApp and getApi return null until onCreate has run.
 */
package com.caltetor.st;

import android.app.Application;

import com.caltetor.st.common.PageType;
import com.caltetor.st.utils.ContextHolder;
import com.caltetor.st.utils.QiyuUtils;
import com.caltetor.st.utils.TaobaoUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    /** The WeChat app id; LoginActivity exchanges WeChat codes under the same id. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static App app;
    private static IWXAPI api;
    private static PageType page;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so code they run can already read getApp().
        app = this;
        ContextHolder.init(this);
        Utils.init(this);
        // The true argument asks the WeChat SDK to check the app signature; registerApp then
        // registers the id with WeChat.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, null);
        QiyuUtils.init(this);
        TaobaoUtils.init(this);
    }

    public static App getApp() {
        return app;
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static void setPage(PageType pageType) {
        page = pageType;
    }
}

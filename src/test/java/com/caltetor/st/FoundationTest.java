/*
 * Robolectric tests that run the app against a local address chosen through the server.url system
 * property, which each test sets before the code that reads it runs. They cover splash forwarding
 * once consent is saved, the goods page when the connection is refused, and a login token sent on
 * the next request to StubServer through TestServer.
 */
package com.caltetor.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.splash.SplashActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.viewModel.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void splashWithConsentGivenStartsMainActivity() {
        SPUtils.getInstance().put("SP_KEY_AGREEMENT", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the splash activity's delayed steps up to 100 ms of looper clock.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedConnectionReachesOnFailed() throws Exception {
        int closedPort;
        // Port 0 gets a free port, and closing the socket right away leaves nothing listening
        // there, so a connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("server.url", "http://127.0.0.1:" + closedPort + "/");
        GoodsActivity goods = startGoods("600001");
        // Pumps the main looper until the goods page finishes itself after the failed request.
        TestServer.waitFor(goods::isFinishing);
        assertEquals("网络请求失败", TestServer.toastText());
    }

    @Test
    public void tokenSavedAtLoginIsSentOnTheNextRequest() throws Exception {
        TestServer.get();
        SPUtils.getInstance().clear();
        // With preferences cleared there is no token, and the server answers with status 401 in
        // the body.
        assertEquals(401, RetrofitUtils.getService().getRefreshUserInfo().execute().body().getStatus());
        UserInfo user = TestServer.login("13800138000");

        // This call should carry the token that login saved; the matching user id shows the server
        // recognised it.
        UserInfo refreshed = RetrofitUtils.getService().getRefreshUserInfo().execute().body();
        assertEquals(200, refreshed.getStatus());
        assertEquals(user.getData().getUserId(), refreshed.getData().getUserId());
    }

    private static GoodsActivity startGoods(String goodsId) {
        // Going through GoodsActivity.start builds the intent the app itself builds; Robolectric
        // records it instead of launching it.
        GoodsActivity.start(RuntimeEnvironment.getApplication(), "P", goodsId, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
    }
}

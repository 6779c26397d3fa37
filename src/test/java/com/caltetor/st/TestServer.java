package com.caltetor.st;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.server.StubServer;
import com.caltetor.st.viewModel.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test support: one server stand-in per test class loader, the app pointed at it, and waits on the main looper. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        try {
            if (server == null) {
                server = StubServer.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("server.url", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (requests run on OkHttp's threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as this phone through the server's SMS-code login and saves the user as the app does. */
    public static UserInfo login(String phone) throws IOException {
        get();
        RetrofitUtils.getService().getCode(phone, "").execute();
        UserInfo user = RetrofitUtils.getService().getCodeLogin(phone, server.lastSmsCode(phone), "test").execute().body();
        Context context = RuntimeEnvironment.getApplication();
        UserUtils.saveLoginInfo(context, user);
        return user;
    }
}

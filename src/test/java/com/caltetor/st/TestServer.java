package com.caltetor.st;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.server.StubServer;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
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

    /** Points the app at a loopback port where nothing listens, as when the network is down; get() points it back. */
    public static void offline() {
        System.setProperty("server.url", "http://127.0.0.1:9/");
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds (requests run on
     * OkHttp's threads), at most 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, also when it was shown through a custom view (utilcode's ToastUtils). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null || text.isEmpty()) {
            TextView view = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            text = view == null ? text : view.getText().toString();
        }
        return text;
    }

    /** A finger pulling a refresh layout up past the end of its list, which asks for the next page. */
    public static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** A clean app for a test: utilcode on this test's application, no preferences, no toasts held back by earlier tests, no EventBus subscribers of earlier tests. */
    public static void freshApp() throws ReflectiveOperationException {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        Field shown = ToastUtil.class.getDeclaredField("map");
        shown.setAccessible(true);
        ((Map<?, ?>) shown.get(null)).clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

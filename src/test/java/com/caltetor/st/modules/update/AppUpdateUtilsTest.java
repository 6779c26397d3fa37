/*
 * Tests that every run of AppUpdateUtils.start ends in exactly one OnAppUpdateCallBack call.
 * onDismiss comes when the server has no newer version or the user closes the update dialog,
 * onHasNewVersion when the user taps update, and onCheckVersionFail when the server cannot be
 * reached. Each callback appends its tag to calls, which check() clears first, so a result of
 * "dismiss;" proves a single call.
 */
package com.caltetor.st.modules.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateUtilsTest {
    private final StringBuilder calls = new StringBuilder();
    private final AppUpdateDialog.OnAppUpdateCallBack callBack = new AppUpdateDialog.OnAppUpdateCallBack() {
        @Override
        public void onDismiss() {
            calls.append("dismiss;");
        }

        @Override
        public void onHasNewVersion() {
            calls.append("new;");
        }

        @Override
        public void onCheckVersionFail() {
            calls.append("fail;");
        }
    };

    /** Runs the app's update check; with a newer version on the server, answers its dialog with this button. */
    private String check(Activity activity, int button) {
        calls.setLength(0);
        AppUpdateUtils.start(activity, callBack);
        // && binds tighter than ||, so this waits for either any callback or a showing
        // AppUpdateDialog.
        TestServer.waitFor(() -> calls.length() > 0 || ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        // No callback yet means the dialog is up and must be answered before a callback can come.
        if (calls.length() == 0) {
            AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 V1.1.0", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
            dialog.findViewById(button).performClick();
            TestServer.waitFor(() -> calls.length() > 0);
        }
        return calls.toString();
    }

    @Test
    public void everyCheckEndsInExactlyOneCallback() throws Exception {
        StubServer server = TestServer.get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Button 0 is passed where no dialog is expected; it is only used if one shows.
        assertEquals("dismiss;", check(activity, 0));

        // The server now offers 1.1.0; the finally block sets 1.0.0 back even if an assertion
        // fails.
        server.release(1, "1.1.0");
        try {
            assertEquals("new;", check(activity, R.id.btnUpdate));
            Intent download = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().endsWith("html/download.html"));
            assertEquals("dismiss;", check(activity, R.id.tvClose));
        } finally {
            server.release(1, "1.0.0");
        }

        // Binds a free loopback port and closes the socket when the block ends, so the URL then
        // points at a port that refuses connections.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        assertEquals("fail;", check(activity, 0));
        TestServer.get();
    }
}

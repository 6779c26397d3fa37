package com.caltetor.st.modules.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.viewModel.VersionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    private String answer(Activity activity, VersionModel.DataBean version, int button) {
        calls.setLength(0);
        AppUpdateDialog dialog = new AppUpdateDialog(activity, version, callBack);
        dialog.show();
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return calls.toString();
    }

    @Test
    public void everyCheckEndsInExactlyOneCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VersionModel.DataBean version = new VersionModel.DataBean();
        version.setVersion("1.1.0");
        version.setUrl("https://download.app.example/st.apk");
        assertEquals("new;", answer(activity, version, R.id.btnUpdate));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.getUrl(), download.getDataString());
        assertEquals("dismiss;", answer(activity, version, R.id.tvClose));

        calls.setLength(0);
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("server.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        AppUpdateUtils.start(activity, callBack);
        TestServer.waitFor(() -> calls.length() > 0);
        assertEquals("fail;", calls.toString());
        TestServer.get();
    }
}

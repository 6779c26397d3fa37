/*
 * Checks the invite screen end to end. The WeChat SDK is made to see WeChat as installed, a user
 * logs in and the screen is opened. The test then reads the statistics and invite-code lines and
 * taps share until a poster is handed to WeChat. Finally it waits until the server reports the
 * invite task as done. The share tap is repeated because it succeeds only once the posters and the
 * share link have loaded.
 */
package com.caltetor.st.modules.main.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void figuresCodeAndAPosterSharedToWeChatCompleteTheInviteTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fake package gets the signature constant read from the SDK by reflection, so the
        // installed-app check sees the signature it compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        TestServer.login("13910100010");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InviteActivity.start(host);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView stat = activity.findViewById(R.id.tvStat);
        // A freshly logged-in user has no invitees and no reward, so both figures start at zero.
        TestServer.waitFor(() -> stat.getText().toString().equals("已邀请 0 人    累计奖励 0 元"));
        String code = UserUtils.getUserInfo().getData().getInviteCode();
        assertEquals("我的邀请码：" + code + "（点击复制）", ((TextView) activity.findViewById(R.id.tvCode)).getText().toString());

        // until the posters and the share link have arrived a tap only says 分享失败; the poster is handed over 500 ms after a tap
        Intent[] sent = new Intent[1];
        TestServer.waitFor(() -> {
            activity.findViewById(R.id.btnShare).performClick();
            // Running the main looper 600 ms forward covers the 500 ms delay between a tap and the
            // poster being handed over.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            // A null here means this tap did not share, so waitFor runs the block again and taps
            // once more.
            sent[0] = shadowOf(app).getNextStartedActivity();
            return sent[0] != null;
        });
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        TestServer.waitFor(() -> {
            try {
                // The lambda cannot throw a checked exception, so the IOException is rethrown
                // unchecked. State 1 on the invite_remark task is the value the test waits for.
                return RetrofitUtils.getService().getTaskList().execute().body().getData().stream()
                        .anyMatch(task -> task.getName().equals("invite_remark") && task.getState() == 1);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

/*
 * Covers two settings actions against the test server, each with its own login and with the screen
 * opened through its start method. One action edits the nickname through a dialog; the other
 * cancels the Taobao authorization. Results are checked on screen, in the locally stored user and
 * through fresh server calls, so a change that only reaches the screen fails.
 */
package com.caltetor.st.modules.main.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The map is static, so texts toasted by earlier tests in the same process would otherwise
     * suppress toasts expected here.
     */
    @Before
    public void forgetToastsOfEarlierTests() throws Exception {
        // ToastUtil shows a text at most once in 3 s of the clock, which starts anew in each test
        Field shown = ToastUtil.class.getDeclaredField("map");
        shown.setAccessible(true);
        ((Map<?, ?>) shown.get(null)).clear();
    }

    private static SettingActivity open(String phone) throws Exception {
        TestServer.login(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.start(host);
        return Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndInTheUser() throws Exception {
        SettingActivity activity = open("13910100006");
        activity.findViewById(R.id.tvNickName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etName);
        // A name made only of a space is refused in the same way as an empty one, and the refusal
        // toast needs no server reply.
        name.setText(" ");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入昵称", TestServer.toastText());

        name.setText("小新");
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The test treats the dialog closing as the end of the save before it checks the screen,
        // the stored user and the server.
        TestServer.waitFor(() -> !dialog.isShowing());
        // The label joins a fixed prefix and the name with a full-width space.
        assertEquals("昵称　小新", ((TextView) activity.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("小新", UserUtils.getUserInfo().getData().getUserName());
        assertEquals("小新", RetrofitUtils.getService().getRefreshUserInfo().execute().body().getData().getUserName());
    }

    @Test
    public void onlyAGivenTaobaoAuthorizationCanBeCancelled() throws Exception {
        SettingActivity activity = open("13910100007");
        activity.findViewById(R.id.tvTbAuth).performClick();
        // Without an authorization, tapping only reports that none exists.
        TestServer.waitFor(() -> "未授权淘宝".equals(TestServer.toastText()));

        // Binds Taobao straight through the service, so the next tap has an authorization to
        // cancel.
        RetrofitUtils.getService().bindTaoBao("tb_nick", "tb_nick", "tb_code").execute();
        activity.findViewById(R.id.tvTbAuth).performClick();
        TestServer.waitFor(() -> "已取消淘宝授权".equals(TestServer.toastText()));
        // After cancelling, the server is expected to report 1 for the user's Taobao
        // authorization, and the label switches to the not-authorized text.
        assertEquals(1, RetrofitUtils.getService().getRefreshUserInfo().execute().body().getData().getUserTaobaoAuthorization());
        assertEquals("淘宝未授权", ((TextView) activity.findViewById(R.id.tvTbAuth)).getText().toString());
    }
}

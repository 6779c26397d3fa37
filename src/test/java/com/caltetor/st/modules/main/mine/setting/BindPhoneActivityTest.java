/*
 * Checks that a user logged in through WeChat can bind a phone number from the settings screen.
 * The test registers itself on the default EventBus so its subscriber records the task-complete
 * event. It logs in through the wxLogin service call, stores the result and goes from settings to
 * the bind screen. It covers an already-bound number, a wrong code and the right code. After the
 * right code the stored login phone changes and the task event arrives.
 */
package com.caltetor.st.modules.main.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.databinding.ActivityBindPhoneBinding;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.EventTaskComplete;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * Set by onTask and read inside waitFor. JUnit builds a new instance for each test, so it
     * starts false every time.
     */
    private boolean taskDone;

    @Subscribe
    public void onTask(EventTaskComplete event) {
        taskDone = true;
    }

    @Test
    public void wechatUserBindsAPhoneFromSettings() throws Exception {
        StubServer server = TestServer.get();
        TestServer.freshApp();
        EventBus.getDefault().register(this);
        UserUtils.saveLoginInfo(RuntimeEnvironment.getApplication(), RetrofitUtils.getService().wxLogin("uWx0005", "", "小雨", 2, "test", "").execute().body());
        // Settings passes this stored login phone to the bind screen as the phone extra, as the
        // next assertion checks.
        SPUtils.getInstance().put("loginPhone", "13600136000");

        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvBindPhone).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals("13600136000", intent.getStringExtra("phone"));
        Activity screen = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        // The generated binding is found from any view of its layout, which gives typed access to
        // the fields without casting each one.
        ActivityBindPhoneBinding bind = DataBindingUtil.findBinding(screen.findViewById(R.id.phoneEt));
        bind.phoneEt.setText("13600136000");
        bind.timeButton.performClick();
        // The refusal toast is asserted without waiting, so refusing a number equal to the stored
        // login phone needs no server reply.
        assertEquals("该手机号已被绑定", TestServer.toastText());

        bind.phoneEt.setText("13600136001");
        bind.timeButton.performClick();
        TestServer.waitFor(() -> server.lastSmsCode("13600136001") != null);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings, so the filter keeps only the view whose whole text
        // is the bind word.
        bind.getRoot().findViewsWithText(found, "绑定", View.FIND_VIEWS_WITH_TEXT);
        View submit = found.stream().filter(v -> "绑定".contentEquals(((TextView) v).getText())).findFirst().get();
        // pwdEt takes the SMS code here. A value that differs from the sent code forces the
        // wrong-code path.
        bind.pwdEt.setText("000000".equals(server.lastSmsCode("13600136001")) ? "111111" : "000000");
        submit.performClick();
        TestServer.waitFor(() -> "验证码错误".equals(TestServer.toastText()));
        // A failed bind must leave the stored login phone unchanged.
        assertEquals("13600136000", SPUtils.getInstance().getString("loginPhone"));
        bind.pwdEt.setText(server.lastSmsCode("13600136001"));
        submit.performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals("手机号绑定成功", TestServer.toastText());
        assertEquals("13600136001", SPUtils.getInstance().getString("loginPhone"));
        // A successful bind is expected to post EventTaskComplete, which sets taskDone.
        TestServer.waitFor(() -> taskDone);
    }
}

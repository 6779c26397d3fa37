/*
 * Checks binding an Alipay account. The screen is reached as a user would reach it, by tapping the
 * Alipay row of the withdrawal screen. The bind button is then tried with empty fields, then with
 * a wrong SMS code, and finally with the code the test server recorded for the phone. A successful
 * bind finishes the screen and puts the account into the stored user info.
 */
package com.caltetor.st.modules.main.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.mine.withdraw.WithdrawDetailActivity;
import com.caltetor.st.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AliPayActivityTest {

    /**
     * The map is static, so without clearing before each test, texts toasted by earlier tests
     * could suppress a toast this test expects.
     */
    @Before
    public void forgetToastsOfEarlierTests() throws Exception {
        // ToastUtil shows a text at most once in 3 s of the clock, which starts anew in each test
        Field shown = ToastUtil.class.getDeclaredField("map");
        shown.setAccessible(true);
        ((Map<?, ?>) shown.get(null)).clear();
    }

    @Test
    public void theAccountIsBoundWithTheSmsCodeSentToThePhone() throws Exception {
        String phone = "13910100005";
        TestServer.login(phone);
        WithdrawDetailActivity.start(RuntimeEnvironment.getApplication(), 0);
        WithdrawDetailActivity withdraw = Robolectric.buildActivity(WithdrawDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((View) withdraw.findViewById(R.id.alipayName).getParent()).performClick();
        AliPayActivity activity = Robolectric.buildActivity(AliPayActivity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.btnBind).performClick();
        assertEquals("请输入支付宝实名姓名", TestServer.toastText());
        ((EditText) activity.findViewById(R.id.etName)).setText("张三");
        ((EditText) activity.findViewById(R.id.etAccount)).setText("zhangsan@example.com");
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        // timeButton asks for the SMS code, which is then read back from the test server instead
        // of being guessed.
        activity.findViewById(R.id.timeButton).performClick();
        TestServer.waitFor(() -> "验证码已发送".equals(TestServer.toastText()));
        String code = TestServer.get().lastSmsCode(phone);

        ((EditText) activity.findViewById(R.id.etCode)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btnBind).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(TestServer.toastText()));
        ((EditText) activity.findViewById(R.id.etCode)).setText(code);
        activity.findViewById(R.id.btnBind).performClick();
        // Waiting for the screen to finish is how the test knows the bind succeeded before it
        // reads the stored account.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("zhangsan@example.com", UserUtils.getUserInfo().getData().getAlipayAccount());
    }
}

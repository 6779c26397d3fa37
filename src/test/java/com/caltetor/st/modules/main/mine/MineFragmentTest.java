/*
 * Robolectric tests of the mine tab. The first test starts from a fresh app: the login button is
 * shown, and the login and wallet rows both lead to LoginActivity. After logging in and posting
 * EventLoginSuccess, the tab shows the user's name and a balance matching the server's. The order
 * and setting rows open their screens. Logging out from SettingActivity clears the login and the
 * stored Authorization, finishes both activities and starts MainActivity at tab 0. The second test
 * checks that QiyuUtils.getYSFUserInfo keeps quotes and backslashes in names intact within its
 * JSON.
 */
package com.caltetor.st.modules.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.databinding.FragmentMineBinding;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.mine.order.OrderActivity;
import com.caltetor.st.modules.main.mine.setting.SettingActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.QiyuUtils;
import com.caltetor.st.viewModel.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Set by the first test and read by opens(); the second test leaves it null.
     */
    private MainActivity main;

    /**
     * Clicks the row and returns the class name of the next activity started from main; it throws
     * if nothing was started.
     */
    private String opens(View row) {
        row.performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsLoginUntilLoggedInThenTheUserTheirScreensAndLogout() throws Exception {
        TestServer.get();
        TestServer.freshApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBind.llTabMine.performClick();
        FragmentMineBinding mine = DataBindingUtil.findBinding(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView());
        assertEquals(View.VISIBLE, mine.btnLogin.getVisibility());
        assertEquals(LoginActivity.class.getName(), opens(mine.btnLogin));
        assertEquals(LoginActivity.class.getName(), opens(mine.tvWallet));

        TestServer.login("13800138000");
        // The login event is posted by hand, and the button's visibility is checked right after
        // with no wait.
        EventBus.getDefault().post(new EventLoginSuccess());
        assertEquals(View.GONE, mine.btnLogin.getVisibility());
        assertEquals(UserUtils.getUserInfo().getData().getUserName(), mine.tvName.getText().toString());
        // The expected text is built from a direct synchronous call to the same service, formatted
        // with NumUtils.getString to 2 digits. The fragment's own load is polled since it arrives
        // later.
        String balance = "可提现余额 ¥" + NumUtils.getString(RetrofitUtils.getService().getWithdrawableMoney().execute().body().getData(), 2);
        TestServer.waitFor(() -> balance.equals(mine.tvBalance.getText().toString()));

        assertEquals(OrderActivity.class.getName(), opens(mine.tvOrder));
        assertEquals(SettingActivity.class.getName(), opens(mine.tvSetting));

        // This SettingActivity is built on its own, not from the intent captured by
        // opens(mine.tvSetting).
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvLogout).performClick();
        assertFalse(UserUtils.hasLogin());
        assertEquals("", SPUtils.getInstance().getString("Authorization"));
        // Logging out is expected to finish both main and setting, then start MainActivity with
        // KEY_INDEX 0.
        assertTrue(main.isFinishing() && setting.isFinishing());
        Intent home = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("KEY_INDEX", -1));
    }

    @Test
    public void customerServiceIsGivenNamesWithQuotesAsTheyAre() throws Exception {
        UserInfo.DataBean user = new UserInfo.DataBean();
        user.setUserId("10001");
        user.setUserName("小\"明\\");
        user.setWechatNickname("阿\"伟");
        // The user name, with a quote and a backslash, and the nickname, with a quote, must come
        // back unchanged after JSON parsing. They are expected at indexes 0 and 5, with the user
        // id at index 4.
        JSONArray data = new JSONArray(QiyuUtils.getYSFUserInfo(user).data);
        assertEquals("小\"明\\", data.getJSONObject(0).getString("value"));
        assertEquals("10001", data.getJSONObject(4).getString("value"));
        assertEquals("阿\"伟", data.getJSONObject(5).getString("value"));
    }
}

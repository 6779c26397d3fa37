/*
 * Tests the withdrawal screen. The screen takes the withdrawable amount as an extra from its start
 * method. It checks the typed amount and the bound Alipay account before sending, and it lists
 * earlier withdrawals. The user helper logs in a distinct phone, receives the new-user packet so
 * the server balance is 5, and can bind Alipay using the SMS code the test server recorded. The
 * tests cover the order of local checks and a successful withdrawal with its pending record. They
 * also cover the filtering of pasted amounts, a record page retried after failing offline, and a
 * server refusal when the screen's amount is larger than the real balance.
 */
package com.caltetor.st.modules.main.mine.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.dialog.WithdrawDialog;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDetailActivityTest {

    @Before
    public void forgetToastsOfEarlierTests() throws Exception {
        // ToastUtil shows a text at most once in 3 s of the clock, which starts anew in each test
        Field shown = ToastUtil.class.getDeclaredField("map");
        shown.setAccessible(true);
        ((Map<?, ?>) shown.get(null)).clear();
    }

    /** A user whose balance holds the 5 yuan of the new-user red packet, optionally with an Alipay account. */
    private static void user(String phone, boolean alipay) throws IOException {
        TestServer.login(phone);
        RetrofitUtils.getService().getHongBaoReceive("1").execute();
        if (alipay) {
            // getCode makes the server issue an SMS code, and lastSmsCode then reads it back for
            // the bind call.
            RetrofitUtils.getService().getCode(phone, "").execute();
            RetrofitUtils.getService().bindAlipayAccount("张三", "zhangsan@example.com", phone, TestServer.get().lastSmsCode(phone)).execute();
        }
    }

    private static WithdrawDetailActivity open(double money) {
        // The screen is started from the application context, so its Intent is read from the
        // application's shadow.
        WithdrawDetailActivity.start(RuntimeEnvironment.getApplication(), money);
        return Robolectric.buildActivity(WithdrawDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the latest toast right after the click, so it suits only checks that toast without
     * waiting for a server reply.
     */
    private static String submit(WithdrawDetailActivity activity, String money) {
        ((EditText) activity.findViewById(R.id.etMoney)).setText(money);
        activity.findViewById(R.id.btn).performClick();
        return TestServer.toastText();
    }

    @Test
    public void amountAndAccountAreCheckedInOrderBeforeAnythingIsSent() throws Exception {
        user("13910100002", false);
        WithdrawDetailActivity activity = open(5);
        // Each amount gets past one more check than the one before it. Empty fails first, then 0.5
        // is below the 1 yuan minimum and 6 is above the 5 passed in. Finally 5 passes every
        // amount check and stops at the missing account.
        assertEquals("提现金额错误", submit(activity, ""));
        assertEquals("最少不低于1元", submit(activity, "0.5"));
        assertEquals("可提现余额不足", submit(activity, "6"));
        assertEquals("请先绑定支付宝", submit(activity, "5"));
    }

    @Test
    public void withdrawalTakesTheAmountOffTheBalanceAndIsListedAsPending() throws Exception {
        user("13910100003", true);
        WithdrawDetailActivity activity = open(5);
        TextView account = activity.findViewById(R.id.alipayPhone);
        // The bound account is shown only after it loads, so the test waits for it before
        // submitting.
        TestServer.waitFor(() -> account.getText().toString().equals("zhangsan@example.com"));
        assertEquals("zhangsan@example.com", UserUtils.getUserInfo().getData().getAlipayAccount());

        submit(activity, "3");
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithdrawDialog);
        // Withdrawing 3 of 5 leaves 2 on the server by the time the result dialog shows.
        assertEquals(2.0, RetrofitUtils.getService().getWithdrawableMoney().execute().body().getData(), 0);
        // Dismissing the result dialog is what finishes the screen here.
        ShadowDialog.getLatestDialog().dismiss();
        TestServer.waitFor(activity::isFinishing);

        // A new screen opened with the remaining 2 loads the record list that now holds the
        // withdrawal.
        RecyclerView records = open(2).findViewById(R.id.rv);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 1);
        View row = records.getLayoutManager().findViewByPosition(0);
        assertEquals("3.00", ((TextView) row.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("正在提现", ((TextView) row.findViewById(R.id.tvState)).getText().toString());
    }

    @Test
    public void aPastedAmountKeepsOneDotAndTwoDecimals() throws Exception {
        user("13910100005", false);
        EditText money = open(5).findViewById(R.id.etMoney);
        // Text from the second dot onwards is dropped. So 1.23.45 keeps 1.23, and 1.5.123 keeps
        // 1.5, not 1.51.
        money.setText("1.23.45");
        assertEquals("1.23", money.getText().toString());
        money.setText("1.5.123");
        assertEquals("1.5", money.getText().toString());
    }

    @Test
    public void recordsThatFailedToLoadAreAskedForAgain() throws Exception {
        user("13910100006", true);
        // Two withdrawals on top of the bound account give two records to page through.
        RetrofitUtils.getService().addwithdrawalsRecord("1").execute();
        RetrofitUtils.getService().addwithdrawalsRecord("2").execute();
        WithdrawDetailActivity.start(RuntimeEnvironment.getApplication(), 2);
        ActivityController<WithdrawDetailActivity> screen = Robolectric.buildActivity(WithdrawDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a record a page, so the second record is the next page
        Field size = WithdrawDetailActivity.class.getDeclaredField("pageCount");
        size.setAccessible(true);
        // The page size is set on the created but not yet set-up activity, so the first load
        // already uses one record per page.
        size.setInt(screen.get(), 1);
        RecyclerView records = screen.setup().get().findViewById(R.id.rv);
        View layout = screen.get().findViewById(R.id.refreshLayout);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 1);
        // The pull-up made while offline fails. After TestServer.get() the test keeps pulling up
        // until the second record arrives, which needs the failed page to be requested again.
        TestServer.offline();
        TestServer.pullUp(layout);
        TestServer.get();
        TestServer.waitFor(() -> {
            TestServer.pullUp(layout);
            return records.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void theServerRefusesMoreThanTheBalanceWhenTheScreensAmountIsStale() throws Exception {
        user("13910100004", true);
        // The screen is told 100 is available while the server holds only 5. So 50 passes the
        // local balance check, and only the server refuses it.
        WithdrawDetailActivity activity = open(100);
        TestServer.waitFor(() -> ((TextView) activity.findViewById(R.id.alipayPhone)).getText().length() > 0);
        submit(activity, "50");
        // The button being enabled again marks the end of the request, after which the refusal
        // toast can be read.
        TestServer.waitFor(() -> activity.findViewById(R.id.btn).isEnabled());
        assertEquals("可提现余额不足", TestServer.toastText());
        // The refused withdrawal leaves the server balance at 5.
        assertEquals(5.0, RetrofitUtils.getService().getWithdrawableMoney().execute().body().getData(), 0);
    }
}

/*
 * Checks the wallet screen for a user who received red packet 1 through the service before the
 * screen opened, which makes the balance 5. The test checks the balance and cumulative income
 * lines, then the pager's record lists. Page 0 shows the single income record, and page 2 is
 * expected to show its empty view. Last, the withdraw button must start the withdrawal screen with
 * the balance as an extra.
 */
package com.caltetor.st.modules.main.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.main.mine.withdraw.WithdrawDetailActivity;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void showsTheBalanceAndIncomeListsRecordsByKindAndOpensTheWithdrawal() throws Exception {
        TestServer.login("13910100001");
        // Receiving before the screen opens means its first load already sees the 5.00 balance.
        RetrofitUtils.getService().getHongBaoReceive("1").execute();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WalletActivity.start(host);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView balance = activity.findViewById(R.id.tvBalance);
        TestServer.waitFor(() -> balance.getText().toString().equals("5.00"));
        TextView income = activity.findViewById(R.id.tvIncome);
        // endsWith is used because the income line carries other text before the cumulative
        // figure.
        TestServer.waitFor(() -> income.getText().toString().endsWith("累计收入 5.00"));

        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter();
        // Each page fragment loads its own list, so each list is awaited separately.
        RecyclerView all = pages.getItem(0).getView().findViewById(R.id.rv);
        TestServer.waitFor(() -> all.getAdapter().getItemCount() == 1);
        TextView amount = all.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvMoney);
        assertEquals("+5.00", amount.getText().toString());
        View noExpense = pages.getItem(2).getView().findViewById(R.id.tvEmpty);
        TestServer.waitFor(() -> noExpense.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btnWithdraw).performClick();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawDetailActivity.class.getName(), withdraw.getComponent().getClassName());
        // The balance travels as the money extra. 5 is exact as a double, so == compares it
        // exactly.
        assertTrue(withdraw.getDoubleExtra("money", 0) == 5);
    }
}

/*
 * Checks the coin history screen, opened through OpenUtils with the "coinDetailed" target. Records
 * are created through the service before the screen opens, so the first load already sees them. An
 * account with no records shows the empty label instead.
 */
package com.caltetor.st.modules.main.coin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinDetailedActivityTest {

    private static CoinDetailedActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        OpenBean coinDetailed = new OpenBean();
        coinDetailed.setOpenObj("coinDetailed");
        OpenUtils.callOnClick(caller, coinDetailed);
        return Robolectric.buildActivity(CoinDetailedActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachCoinRecordWithItsSignedAmount() throws Exception {
        TestServer.login("13900001121");
        RetrofitUtils.getService().onSumbitCompleteTask("invite_remark").execute();
        // Invite adds +200 and exchanging prize 1 takes 100, which gives two records, newest
        // first.
        RetrofitUtils.getService().onPrizeExchange(1).execute();
        CoinDetailedActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);

        View exchange = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("兑换红包", text(exchange, R.id.tvTitle));
        assertEquals("-100", text(exchange, R.id.tvCoin));
        assertEquals("+200", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tvCoin));
        // The time is checked by length only. Nineteen characters fits a full date and time such
        // as yyyy-MM-dd HH:mm:ss.
        assertEquals(19, text(exchange, R.id.tvTime).length());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void noRecordsSaysSo() throws Exception {
        TestServer.login("13900001122");
        CoinDetailedActivity activity = open();
        // A new account has no records, so the empty label becomes visible.
        TestServer.waitFor(() -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }
}

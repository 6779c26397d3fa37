/*
 * Drives the red-packet screen against the test server. Each test logs in its own phone, so
 * server-side packets do not carry over between tests. It opens the screen through its start
 * method, waits for the two-row list and then acts on one row. One test checks that receiving
 * shows the amount in a dialog, credits the withdrawable balance and disables the row; the other
 * checks that deleting removes the row on screen and on the server.
 */
package com.caltetor.st.modules.main.mine.hongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.main.coin.dialog.ReceivedHongBaoDialog;
import com.caltetor.st.modules.main.mine.wallet.WalletActivity;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HongBaoActivityTest {

    /**
     * Replaying the Intent recorded by a plain host activity gives the screen exactly the extras
     * its start method puts in, instead of an Intent built by hand.
     */
    private static HongBaoActivity open(String phone) throws Exception {
        TestServer.login(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HongBaoActivity.start(host);
        return Robolectric.buildActivity(HongBaoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void receivingMovesTheMoneyToTheBalanceAndTheDialogOpensTheWallet() throws Exception {
        HongBaoActivity activity = open("13910100008");
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Rows are looked up only after the adapter holds both packets, because findViewByPosition
        // returns null for a row that is not laid out yet.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        TextView receive = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvReceive);
        receive.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceivedHongBaoDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tvMoney)).getText().toString());
        // The balance comes from a direct service call, so the credit is checked independently of
        // what the screen shows.
        assertEquals(5.0, RetrofitUtils.getService().getWithdrawableMoney().execute().body().getData(), 0);
        TextView received = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvReceive);
        assertEquals("已领取", received.getText().toString());
        assertFalse(received.isEnabled());

        // The wallet launch is read from the red-packet activity's shadow, so the dialog must
        // start the wallet from that activity.
        dialog.findViewById(R.id.btn).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeletedRedPacketIsGone() throws Exception {
        HongBaoActivity activity = open("13910100009");
        RecyclerView rv = activity.findViewById(R.id.rv);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvDelete).performClick();
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Page 1 with size 10 covers both original packets, so a size of 1 shows the deletion
        // reached the server.
        assertEquals(1, RetrofitUtils.getService().getHongBaoList(1, 10).execute().body().getData().size());
    }
}

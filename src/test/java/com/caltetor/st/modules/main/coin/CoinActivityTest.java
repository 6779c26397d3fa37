/*
 * Exercises the coin centre: signing in, refusing an exchange without enough coins, and exchanging
 * coins for a red packet. openCoinCenter logs a number in, opens the screen through OpenUtils with
 * the "coin" target, and waits until the balance, the sign button and the prize and task lists
 * have all loaded. Each test logs in a different number, so each one starts from its own account.
 */
package com.caltetor.st.modules.main.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.HongBaoBean;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.main.coin.dialog.CoinExchangeConfirmDialog;
import com.caltetor.st.modules.main.coin.dialog.ExchangeHongBaoDialog;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.modules.main.mine.hongbao.HongBaoActivity;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    private static CoinActivity openCoinCenter(String phone) throws Exception {
        TestServer.login(phone);
        Activity caller = Robolectric.setupActivity(Activity.class);
        OpenBean coin = new OpenBean();
        coin.setOpenObj("coin");
        OpenUtils.callOnClick(caller, coin);
        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView prizes = activity.findViewById(R.id.rvPrize);
        // All four conditions must hold before returning, so later position lookups do not hit an
        // empty adapter.
        TestServer.waitFor(() -> text(activity, R.id.tvCoin).length() > 0 && text(activity, R.id.tvSign).length() > 0
                && prizes.getAdapter().getItemCount() > 0 && ((RecyclerView) activity.findViewById(R.id.rvTask)).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String text(CoinActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView inside the row at the given adapter position.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * on-screen positions can be used.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Opens the confirm dialog for the first prize, checks that it offers the 1-yuan subsidy, and
     * confirms. The dialog is returned so the caller can tell when a newer dialog replaces it.
     */
    private static Dialog exchangeFirstPrize(CoinActivity activity) {
        RecyclerView prizes = activity.findViewById(R.id.rvPrize);
        prizes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvExchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(CoinExchangeConfirmDialog.class, confirm.getClass());
        assertEquals("补贴1元", ((TextView) confirm.findViewById(R.id.money3TV)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        return confirm;
    }

    @Test
    public void signingInPaysTheDaysCoinsAndMarksTheDay() throws Exception {
        CoinActivity activity = openCoinCenter("13900001111");
        RecyclerView days = activity.findViewById(R.id.rvSign);
        assertEquals("0金币", text(activity, R.id.tvCoin));
        // The sign-in list holds seven days, the first worth +10.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("+10", text(days, 0, R.id.tvCoin));
        assertEquals("邀请好友", text(activity.findViewById(R.id.rvTask), 3, R.id.tvTitle));
        assertEquals("未完成", text(activity.findViewById(R.id.rvTask), 3, R.id.tvState));
        assertEquals("1元红包", text(activity.findViewById(R.id.rvPrize), 0, R.id.tvMoney));

        activity.findViewById(R.id.tvSign).performClick();
        // The sign button disables once sign-in succeeds. The balance then goes from 0 to 10, day
        // 0 shows as signed, and day 1 still offers +10.
        TestServer.waitFor(() -> !activity.findViewById(R.id.tvSign).isEnabled());
        assertEquals("+10金币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCoin)).getText().toString());
        assertEquals("10金币", text(activity, R.id.tvCoin));
        assertEquals("今日已签到", text(activity, R.id.tvSign));
        assertEquals("已签", text(days, 0, R.id.tvCoin));
        assertEquals("+10", text(days, 1, R.id.tvCoin));
    }

    @Test
    public void exchangeWithTooFewCoinsIsRefused() throws Exception {
        CoinActivity activity = openCoinCenter("13900001112");
        exchangeFirstPrize(activity);
        TestServer.waitFor(() -> "金币不足".equals(TestServer.toastText()));
        // The balance read straight from the server is still 0 after the refusal.
        assertEquals(0, (int) RetrofitUtils.getService().getCoinTotal().execute().body().getData());
    }

    @Test
    public void exchangeTakesTheCoinsAndGivesARedPacket() throws Exception {
        CoinActivity activity = openCoinCenter("13900001113");
        // Completing the invite task funds the account, so the exchange can succeed. The coin
        // history test shows this task adding 200 and the exchange taking 100, which leaves the
        // 100 awaited below.
        RetrofitUtils.getService().onSumbitCompleteTask("invite_remark").execute();
        Dialog confirm = exchangeFirstPrize(activity);
        // Waits for both the new dialog and the reduced balance, because they update separately.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != confirm && "100金币".equals(text(activity, R.id.tvCoin)));

        Dialog redPacket = ShadowDialog.getLatestDialog();
        assertEquals(ExchangeHongBaoDialog.class, redPacket.getClass());
        assertEquals("1", ((TextView) redPacket.findViewById(R.id.tvMoney)).getText().toString());
        List<HongBaoBean> packets = RetrofitUtils.getService().getHongBaoList(1, 10).execute().body().getData();
        assertEquals(1.0, packets.get(0).getMoney(), 0);
        // The new packet on the server is worth 1.0 and has state 0.
        assertEquals(0, packets.get(0).getState());
        // The dialog's button closes it and opens the red packet list.
        redPacket.findViewById(R.id.btn).performClick();
        assertFalse(redPacket.isShowing());
        assertEquals(HongBaoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

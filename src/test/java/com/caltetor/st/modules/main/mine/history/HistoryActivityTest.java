/*
 * Robolectric test of the browsing history. A record for 600010 is added straight through the
 * service. Opening GoodsActivity for 600001 with type "B" adds a second one. The history screen
 * then lists a day header and two rows, and tapping a row reopens that goods with its type. In
 * edit mode, a row is selected and deleted, and the delete reaches the server only after the
 * dialog is confirmed.
 */
package com.caltetor.st.modules.main.mine.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.CollectBean;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Synchronously fetches page 1 of up to 20 history records. IOException is wrapped as
     * unchecked, so the call can sit inside waitFor lambdas and assertions.
     */
    private static List<CollectBean> serverHistory() {
        try {
            return RetrofitUtils.getService().getHistoryList(1, 20).execute().body().getData();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void visitsAreListedByDayOpenAgainAndTheChosenOnesAreDeleted() throws Exception {
        TestServer.login("13700000201");
        RetrofitUtils.getService().onHistoryAdd("P", "600010", "碎花连衣裙女夏季短袖显瘦裙子", "", 39.9, 5, 1.2).execute();
        GoodsRouter.start(app, "600001", null, "B", null, "");
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The goods page records its visit on its own, so the test polls until the server lists
        // both records.
        TestServer.waitFor(() -> serverHistory().size() == 2);

        goods.mBind.ivHistory.performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv);
        // Three children are expected: the "今天" header, then the rows, with 600001 first.
        TestServer.waitFor(() -> rv.getChildCount() == 3);
        assertEquals("今天", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("法式碎花连衣裙女夏季新款收腰显瘦中长款裙子", ((TextView) rv.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        rv.getChildAt(1).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Tapping the row reopens the goods with the type "B" it was first opened with, not the
        // "P" used for the other record.
        assertEquals("B", open.getStringExtra("KEY_GOODS_TYPE"));
        assertEquals("600001", open.getStringExtra("KEY_GOODS_ID"));

        history.findViewById(R.id.tvEdit).performClick();
        // Checkboxes appear only after edit mode has taken effect, so the test waits for them
        // before selecting row 2.
        TestServer.waitFor(() -> rv.getChildAt(2).findViewById(R.id.cb).isShown());
        rv.getChildAt(2).performClick();
        history.findViewById(R.id.tvDelete).performClick();
        // Pressing delete only shows the confirm dialog; the server still holds both records.
        assertEquals(2, serverHistory().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        // After confirming, the header and one row are left, and the server keeps only 600001.
        TestServer.waitFor(() -> rv.getChildCount() == 2);
        assertEquals(1, serverHistory().size());
        assertEquals("600001", serverHistory().get(0).getItemId());
    }
}

/*
 * Tests the goods rows of SearchResultActivity. A search for 连衣裙 is started for a logged-in user,
 * and the list whose adapter is GoodsListAdapter is found in the window. Tapping a row must open
 * its item and make the server mark the search_detail task done. Tapping ivMode then swaps to a
 * GoodsGridAdapter list, whose rows open their own items.
 */
package com.caltetor.st.pages.goods.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.network.RetrofitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

@RunWith(RobolectricTestRunner.class)
public class GoodsListAdapterTest {
    /**
     * Used both to start the search and to read the activities it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first search of the view tree for the first shown RecyclerView with an adapter of the
     * given class; isShown skips hidden lists, and null means none was found.
     */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) && view.isShown()) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition ends it at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Asks the server directly and synchronously; a task named search_detail counts as done at
     * state 1, and a missing task gives false.
     */
    private static boolean searchDetailDone() {
        try {
            for (TaskBean task : RetrofitUtils.getService().getTaskList().execute().body().getData()) {
                if (task.getName().equals("search_detail")) {
                    return task.getState() == 1;
                }
            }
            return false;
        } catch (IOException e) {
            // Rethrown unchecked so the method can serve as a waitFor condition.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void searchResultRowsOpenTheirItemAndCompleteTheSearchTask() throws Exception {
        TestServer.login("13700000401");
        // Drops task states cached for an earlier test's user before this one's search.
        TaskUtils.clear();
        SearchResultActivity.start(app, "连衣裙", false, 0);
        // start only records the intent; the activity is built from it here.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = results.getWindow().getDecorView();
        // Waits for the list to exist and hold two rows.
        TestServer.waitFor(() -> list(root, GoodsListAdapter.class) != null && list(root, GoodsListAdapter.class).getChildCount() == 2);
        View row = list(root, GoodsListAdapter.class).getChildAt(0);
        assertEquals("30元券", ((TextView) row.findViewById(R.id.tvCoupon)).getText().toString());

        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("600001", open.getStringExtra("KEY_GOODS_ID"));
        assertNotNull(open.getSerializableExtra("KEY_GOODS_DETAILS_BEAN"));
        // The task reaches the server asynchronously, so it is polled.
        TestServer.waitFor(GoodsListAdapterTest::searchDetailDone);

        results.findViewById(R.id.ivMode).performClick();
        TestServer.waitFor(() -> list(root, GoodsGridAdapter.class) != null && list(root, GoodsGridAdapter.class).getChildCount() == 2);
        list(root, GoodsGridAdapter.class).getChildAt(1).performClick();
        // The second grid cell opens 600023.
        assertEquals("600023", shadowOf(app).getNextStartedActivity().getStringExtra("KEY_GOODS_ID"));
    }
}

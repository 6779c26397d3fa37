package com.caltetor.st.modules.main.home.douwu;

import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.open;
import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.page;
import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DouwuFragmentTest {

    private static RecyclerView firstPageLoadedToTheEnd(DouwuFragment grid) {
        RecyclerView rv = grid.mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter() instanceof DouwuGridAdapter && rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 23);
        return rv;
    }

    @Test
    public void gridLoadsMoreAndATapOpensTheFeedAtThatItem() throws Exception {
        DouwuFragment grid = page(open(), 0);
        RecyclerView rv = firstPageLoadedToTheEnd(grid);
        rv.scrollToPosition(21);
        ShadowLooper.idleMainLooper();
        assertEquals("冰丝内裤", title(rv, 21));

        rv.getLayoutManager().findViewByPosition(21).performClick();
        Intent feed = shadowOf(grid.getActivity()).getNextStartedActivity();
        assertEquals(DouwuDetailActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(21, feed.getIntExtra("KEY_DOUWU_INDEX", -1));
        assertEquals(2, feed.getIntExtra("KEY_DOUWU_PAGE", -1));
        assertEquals(23, ((List<?>) feed.getSerializableExtra("KEY_DOUWU_LIST")).size());
    }

    @Test
    public void pullingDownReloadsTheFirstPage() throws Exception {
        DouwuFragment grid = page(open(), 0);
        RecyclerView rv = firstPageLoadedToTheEnd(grid);
        rv.scrollBy(0, -100_000);
        long t = SystemClock.uptimeMillis();
        grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 500; y += 110) {
            grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 500, 0));
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 20);
    }
}

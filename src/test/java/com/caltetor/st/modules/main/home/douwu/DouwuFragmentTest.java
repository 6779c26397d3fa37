/*
 * Robolectric tests for a grid tab of DouwuActivity. They cover four things: loading a second page
 * by scrolling, tapping an item to open DouwuDetailActivity with the loaded list, keeping a tab's
 * category when the activity is recreated, and reloading the first page by pulling down. The
 * helper firstPageLoadedToTheEnd brings the grid to 23 items. It first makes a load-more fail
 * while TestServer is offline, then brings the server back and scrolls again. open, page and title
 * come from DouwuActivityTest, and every wait polls a condition through TestServer.waitFor.
 */
package com.caltetor.st.modules.main.home.douwu;

import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.open;
import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.page;
import static com.caltetor.st.modules.main.home.douwu.DouwuActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DouwuFragmentTest {

    /**
     * Returns the grid's RecyclerView once it holds 23 items: the 20 of the first page plus 3 from
     * the next. Going offline before the first scroll to the bottom makes that load-more fail. The
     * wait then reads the refresh layout's last child as a TextView and expects the given footer
     * text. TestServer.get() restores the server, and the list is moved 200 px up and back down so
     * that it reaches its end again and asks for the next page.
     */
    private static RecyclerView firstPageLoadedToTheEnd(DouwuFragment grid) {
        RecyclerView rv = grid.mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter() instanceof DouwuGridAdapter && rv.getAdapter().getItemCount() == 20);
        TestServer.offline();
        rv.scrollBy(0, 100_000);
        ViewGroup layout = grid.mBind.refreshLayout;
        TestServer.waitFor(() -> "加载完成".equals(((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString()));
        TestServer.get();
        rv.scrollBy(0, -200);
        rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 23);
        return rv;
    }

    @Test
    public void gridLoadsMoreAndATapOpensTheFeedAtThatItem() throws Exception {
        DouwuFragment grid = page(open(), 0);
        RecyclerView rv = firstPageLoadedToTheEnd(grid);
        // Position 21 is off screen after loading, so it is scrolled into view and the main looper
        // is idled before its view is read or clicked.
        rv.scrollToPosition(21);
        ShadowLooper.idleMainLooper();
        assertEquals("冰丝内裤", title(rv, 21));

        rv.getLayoutManager().findViewByPosition(21).performClick();
        // The started intent is expected to carry the tapped index 21, page 2 after two pages have
        // loaded, and all 23 loaded items as a serializable list.
        Intent feed = shadowOf(grid.getActivity()).getNextStartedActivity();
        assertEquals(DouwuDetailActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(21, feed.getIntExtra("KEY_DOUWU_INDEX", -1));
        assertEquals(2, feed.getIntExtra("KEY_DOUWU_PAGE", -1));
        assertEquals(23, ((List<?>) feed.getSerializableExtra("KEY_DOUWU_LIST")).size());
    }

    @Test
    public void aRecreatedTabKeepsItsCategory() throws Exception {
        // The activity is built from the intent that DouwuActivity.start sends through the
        // application, so it gets the same extras as a real launch.
        TestServer.login("13800138000");
        Application app = RuntimeEnvironment.getApplication();
        DouwuActivity.start(app);
        ActivityController<DouwuActivity> controller = Robolectric.buildActivity(DouwuActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ViewPager vp = controller.get().findViewById(R.id.vp);
        TestServer.waitFor(() -> vp.getAdapter() != null);
        // smoothScroll false switches to tab 4 at once, so that tab's fragment exists before
        // recreate().
        vp.setCurrentItem(4, false);
        controller.recreate();
        ViewPager again = controller.get().findViewById(R.id.vp);
        TestServer.waitFor(() -> again.getAdapter() != null);
        // The "android:switcher:<pager id>:<position>" tag is the name FragmentPagerAdapter gives
        // its fragments, which finds the rebuilt fragment for tab 4. A count of 4 and the first
        // title show it reloaded that tab's category, not the first one.
        RecyclerView rv = ((DouwuFragment) controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":4")).mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter() instanceof DouwuGridAdapter && rv.getAdapter().getItemCount() == 4);
        assertEquals("厚底小白鞋", title(rv, 0));
    }

    @Test
    public void pullingDownReloadsTheFirstPage() throws Exception {
        DouwuFragment grid = page(open(), 0);
        RecyclerView rv = firstPageLoadedToTheEnd(grid);
        // The pull gesture only starts a refresh from the top of the list, so the list is scrolled
        // back up first.
        rv.scrollBy(0, -100_000);
        long t = SystemClock.uptimeMillis();
        // A drag from y=10 to y=500: down at 10, moves at 60, 170, 280, 390 and 500 (step 110),
        // then up at 500, each with a later event time.
        grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 500; y += 110) {
            grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        grid.mBind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 500, 0));
        // A count back to 20 means the 23 loaded items were replaced by the first page alone.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 20);
    }
}

/*
 * Robolectric test that a home banner opens PromotionActivity as the "today" list. It logs in,
 * starts MainActivity and waits for HomeFragment's static typeBeans. It then builds an OpenBean
 * with open object "todaybk" and routes it through OpenUtils.callOnClick. The resulting activity
 * must have type "today", the set title and five category tabs. The first tab then loads 20 goods
 * starting with 600014, grows to 23 on scroll, and falls back to 20 on pull-to-refresh.
 */
package com.caltetor.st.modules.main.home.promotion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.databinding.HomeFLayoutBinding;
import com.caltetor.st.modules.goods.PromotionFragment;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.home.HomeFragment;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.viewModel.CommoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    @Test
    public void todayListHasCategoryTabsAndPagesOnLoadMoreAndRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login("13900000603");
        MainActivity.start(app, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The banner is opened only after HomeFragment's static typeBeans list is filled.
        TestServer.waitFor(() -> !HomeFragment.typeBeans.isEmpty());
        OpenBean banner = new OpenBean();
        banner.setTitle("今日爆款");
        banner.setOpenObj("todaybk");
        // callOnClick starts the activity from main, so the intent is read from main's shadow, not
        // the application's.
        OpenUtils.callOnClick(main, banner);
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("today", activity.type);
        assertEquals("今日爆款-女神版", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vp);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("女装", pager.getAdapter().getPageTitle(1));

        // Fragment 0 is the first tab; the rest of the test drives its binding's rv and
        // refreshLayout.
        HomeFLayoutBinding page = ((PromotionFragment) activity.getSupportFragmentManager().getFragments().get(0)).mBind;
        TestServer.waitFor(() -> page.rv.getAdapter() instanceof BaseAdapter && page.rv.getAdapter().getItemCount() == 20);
        // The adapter is cast unchecked to BaseAdapter of CommoDetail data beans to read the first
        // item's id.
        assertEquals("600014", ((BaseAdapter<CommoDetail.DataBeanX.DataBean>) page.rv.getAdapter()).getData().get(0).getItemId());
        page.rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> page.rv.getAdapter().getItemCount() == 23);

        // Back at the top, a drag from y=10 to y=500 in steps of 110 is sent to the refresh layout
        // as a pull-down.
        page.rv.scrollBy(0, -100_000);
        long t = SystemClock.uptimeMillis();
        page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 500; y += 110) {
            page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 500, 0));
        // A count back to 20 means refreshing replaced the 23 items with the first page.
        TestServer.waitFor(() -> page.rv.getAdapter().getItemCount() == 20);
    }
}

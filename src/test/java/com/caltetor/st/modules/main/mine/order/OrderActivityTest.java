/*
 * Exercises the order list screen, whose view pager holds one order fragment per status and whose
 * platform tab row switches the platform shown. Tests open the screen for a platform index and
 * take a status page from the pager adapter. They read row texts through a helper that tolerates
 * rows not yet laid out. Covered cases are a page load retried after failing offline, refreshing
 * an order's state, confirming receipt through the platform's app, and the empty list's button
 * that leads back to the main screen.
 */
package com.caltetor.st.modules.main.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * Every test uses the same login. Index 0 lists three orders with a Taobao confirm label, and
     * index 3 lists orders with a Vipshop one.
     */
    private static OrderActivity open(int platform) throws Exception {
        TestServer.login("13800138000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(host, platform, 0);
        return Robolectric.buildActivity(OrderActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The pager position equals the status index, so 0 is the first status page and 3 is the page
     * the last test expects to be empty.
     */
    private static OrderFragment page(OrderActivity activity, int status) {
        return (OrderFragment) ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp)).getAdapter()).getItem(status);
    }

    /**
     * Returns null instead of throwing when the row is not laid out, so waitFor conditions can
     * call it before the list has loaded.
     */
    private static String text(RecyclerView rv, int position, int id) {
        View row = rv.getLayoutManager().findViewByPosition(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        OrderFragment page = page(open(0), 0);
        RecyclerView rv = page.mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // pages of 2, so the 3 Taobao orders take two pages
        Field size = OrderFragment.class.getDeclaredField("pageCount");
        size.setAccessible(true);
        size.setInt(page, 2);
        page.loadData();
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The pull-up made while offline fails. After TestServer.get() the test keeps pulling up
        // until the third row arrives, which needs the failed page to be requested again rather
        // than skipped.
        TestServer.offline();
        TestServer.pullUp(page.mBind.refreshLayout);
        TestServer.get();
        TestServer.waitFor(() -> {
            TestServer.pullUp(page.mBind.refreshLayout);
            return rv.getAdapter().getItemCount() == 3;
        });
        // The failed request's error toast is still the latest one after the retry succeeds.
        assertEquals("网络请求失败", TestServer.toastText());
    }

    @Test
    public void refreshTakesTheStateThePlatformReports() throws Exception {
        RecyclerView rv = page(open(0), 0).mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("订单编号：240601000001", text(rv, 0, R.id.recTime));
        assertEquals("去淘宝确认收货", text(rv, 0, R.id.tvSure));

        // The refresh asks for the order's current state, and for this order it comes back as
        // invalid.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvRefresh).performClick();
        TestServer.waitFor(() -> "无效订单".equals(text(rv, 0, R.id.tvState)));
    }

    @Test
    public void confirmReceiptOpensTheOrdersPlatformAppAndAnEmptyListLeadsHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both apps are registered with the package manager so the screen finds them installed and
        // confirm-receipt can go to them.
        for (String name : new String[]{"com.achievo.vipshop", "com.suning.mobile.ebuy"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        OrderActivity activity = open(3);
        RecyclerView rv = page(activity, 0).mBind.rv;
        TestServer.waitFor(() -> "去唯品会确认收货".equals(text(rv, 0, R.id.tvSure)));
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvSure).performClick();
        assertEquals("即将前往唯品会", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());

        ((ViewGroup) activity.findViewById(R.id.tabPlatform)).getChildAt(4).performClick();
        TestServer.waitFor(() -> "订单编号：240605000007".equals(text(rv, 0, R.id.recTime)));
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvSure).performClick();
        assertEquals("即将前往苏宁", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("suning://", shadowOf(activity).getNextStartedActivity().getDataString());

        // Status page 3 of this list has no orders, so its empty view shows. Its button finishes
        // the screen and opens the main screen.
        OrderFragment invalid = page(activity, 3);
        TestServer.waitFor(() -> invalid.mBind.llEmpty.getVisibility() == View.VISIBLE);
        invalid.mBind.btnToShop.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

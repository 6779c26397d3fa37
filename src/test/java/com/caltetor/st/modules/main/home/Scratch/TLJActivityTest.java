/*
 * Drives the red-packet mall screen, TLJActivity, under Robolectric against TestServer. It checks
 * login gating, tabs, balance and countdown, paged goods loading, retry after a failed load-more,
 * an ended campaign and the hand-off to Taobao when buying. Each scenario logs a phone number in
 * through TestServer, calls TLJActivity.start, then builds the activity from the intent that start
 * queued on the application shadow. Screens fill in asynchronously, so every check that depends on
 * a response first polls with TestServer.waitFor. The helpers open, page and loaded share the
 * pager-tag lookup and the -1 "not loaded" convention, and buy walks from the list through the
 * goods page to its buy button.
 */
package com.caltetor.st.modules.main.home.Scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.modules.goods.TLJGoodsListFragment;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.viewModel.CommoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TLJActivityTest {

    @Test
    public void showsTabsBalanceCountdownAndRedPacketGoodsOnEveryPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.get();
        // With the stored user cleared, start goes to LoginActivity instead of opening the mall.
        UserUtils.clearUserInfo();
        TLJActivity.start(app);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestServer.login("13900000602");
        TLJActivity.start(app);
        // setup takes the activity through create, start and resume, so the screen begins its
        // requests here.
        TLJActivity activity = Robolectric.buildActivity(TLJActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        // Waits until the tabs exist and the hour field has text, so the countdown fields checked
        // below are already filled in.
        TestServer.waitFor(() -> pager.getAdapter() != null && !((TextView) activity.findViewById(R.id.tvHour)).getText().toString().isEmpty());
        // Five tabs with the second titled 女装; this user starts with a zero balance and a zero day
        // count.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("女装", pager.getAdapter().getPageTitle(1));
        assertEquals("0元可用", ((TextView) activity.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvDay)).getText().toString());

        TLJGoodsListFragment page = (TLJGoodsListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The first request fills one page of 20 goods; scrolling far past the end triggers a
        // load-more that appends 3 more, giving 23.
        TestServer.waitFor(() -> page.mBind.rv.getAdapter() instanceof BaseAdapter && page.mBind.rv.getAdapter().getItemCount() == 20);
        page.mBind.rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> page.mBind.rv.getAdapter().getItemCount() == 23);
        List<CommoDetail.DataBeanX.DataBean> goods = ((BaseAdapter<CommoDetail.DataBeanX.DataBean>) page.mBind.rv.getAdapter()).getData();
        // Every item, appended ones included, must carry the tljShop show type; the item id is the
        // failure message.
        for (CommoDetail.DataBeanX.DataBean bean : goods) {
            assertEquals(bean.getItemId(), "tljShop", bean.getShowType());
        }
        // Index 22 is the last of the 23, so this checks that the appended page landed at the end
        // in order.
        assertEquals("600023", goods.get(22).getItemId());
    }

    /** The mall opened for this user, once its first page shows its first 20 goods. */
    private static ActivityController<TLJActivity> open(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login(phone);
        TLJActivity.start(app);
        // Returning the controller rather than the activity lets a caller rebuild the activity, as
        // the rebuilt-page scenario does.
        ActivityController<TLJActivity> controller = Robolectric.buildActivity(TLJActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TestServer.waitFor(() -> loaded(page(controller.get(), 0)) == 20);
        return controller;
    }

    private static TLJGoodsListFragment page(TLJActivity activity, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the page at position, or null if it was never added.
        return (TLJGoodsListFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
    }

    /** How many goods the page shows once its placeholders are gone, else -1. */
    private static int loaded(TLJGoodsListFragment page) {
        // For example, a position never added or a list whose adapter is not yet a BaseAdapter
        // gives -1, which the waitFor conditions treat as not ready.
        return page != null && page.mBind.rv.getAdapter() instanceof BaseAdapter ? page.mBind.rv.getAdapter().getItemCount() : -1;
    }

    @Test
    public void aRebuiltPageShowsItsOwnMaterialsGoodsOnce() throws Exception {
        ActivityController<TLJActivity> controller = open("13900002505");
        ViewPager pager = controller.get().findViewById(R.id.vp);
        TLJGoodsListFragment first = page(controller.get(), 0);
        // three pages on, the first page's view is gone; back on it, a new view loads page 1 again
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(0, false);
        // Waiting for any count and then asserting exactly 20 catches a reload that appended page
        // 1 to the 20 goods it already showed.
        TestServer.waitFor(() -> loaded(first) != -1);
        assertEquals(20, loaded(first));

        // 女装 has 8 goods; a page the system rebuilds after a rotation still asks for that material
        pager.setCurrentItem(1, false);
        TestServer.waitFor(() -> loaded(page(controller.get(), 1)) == 8);
        // recreate destroys and rebuilds the activity, so page 1 is looked up again by its tag
        // instead of reusing the old fragment.
        controller.recreate();
        TestServer.waitFor(() -> loaded(page(controller.get(), 1)) != -1);
        assertEquals(8, loaded(page(controller.get(), 1)));
    }

    @Test
    public void aLoadMoreThatFailedIsAskedForAgain() throws Exception {
        // open has already waited for the first 20 goods, so the load-more below asks for the next
        // page.
        TLJGoodsListFragment page = page(open("13900002506").get(), 0);
        // With the server offline the load-more fails; the wait ends once the list's vertical
        // translation is back at zero.
        TestServer.offline();
        page.mBind.rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> page.mBind.rv.getTranslationY() == 0);
        // Back online, scrolling up and then to the end again gives the list a fresh end-of-list
        // scroll, so the failed page is requested again and 23 goods show.
        TestServer.get();
        page.mBind.rv.scrollBy(0, -100_000);
        page.mBind.rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> page.mBind.rv.getTranslationY() == 0);
        assertEquals(23, page.mBind.rv.getAdapter().getItemCount());
    }

    @Test
    public void anEndedCampaignShowsZerosWithoutReloading() throws Exception {
        // An end time one minute in the past makes the campaign over before the screen opens.
        TestServer.get().tljEndTime(System.currentTimeMillis() - 60_000);
        try {
            Application app = RuntimeEnvironment.getApplication();
            TestServer.login("13900000605");
            TLJActivity.start(app);
            TLJActivity activity = Robolectric.buildActivity(TLJActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ViewPager pager = activity.findViewById(R.id.vp);
            TestServer.waitFor(() -> pager.getAdapter() != null);
            PagerAdapter tabs = pager.getAdapter();
            // After a further second of countdown, the pager must still hold the same adapter
            // instance, meaning reaching zero did not reload the tabs.
            long end = System.currentTimeMillis() + 1000;
            TestServer.waitFor(() -> System.currentTimeMillis() > end);
            assertSame(tabs, pager.getAdapter());
            assertEquals("00", ((TextView) activity.findViewById(R.id.tvSSec)).getText().toString());
        } finally {
            // Clearing the end time in finally keeps the ended campaign from reaching other
            // scenarios that share TestServer.
            TestServer.get().tljEndTime(null);
        }
    }

    /** A Taobao-authorized user opens the mall and taps 立即抢 on the first item whose red packet is at most limit. */
    private static Intent buy(String phone, double limit) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.login(phone);
        // The user is bound to Taobao through the API and then logged in again before the mall
        // opens.
        RetrofitUtils.getService().bindTaoBao("nick", "nick", "code").execute();
        TestServer.login(phone);
        TLJActivity.start(app);
        TLJActivity activity = Robolectric.buildActivity(TLJActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for the first fragment to be added before it is cast and read.
        TestServer.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        TLJGoodsListFragment page = (TLJGoodsListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> page.mBind.rv.getAdapter() instanceof BaseAdapter && page.mBind.rv.getAdapter().getItemCount() == 20);
        List<CommoDetail.DataBeanX.DataBean> goods = ((BaseAdapter<CommoDetail.DataBeanX.DataBean>) page.mBind.rv.getAdapter()).getData();
        int position = 0;
        // Picks the first item whose red packet is at most limit and whose goods type is found
        // within "BC"; if none qualifies, get throws once position passes the 20 loaded items.
        while (goods.get(position).getFanliMoney() > limit || !"BC".contains(goods.get(position).getGoodsItemType())) {
            position++;
        }
        page.mBind.rv.scrollToPosition(position);
        // Measuring and laying out at 1000 by 1000 creates view holders around position, so
        // findViewHolderForAdapterPosition returns one to click.
        page.mBind.rv.measure(1000, 1000);
        page.mBind.rv.layout(0, 0, 1000, 1000);
        page.mBind.rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        GoodsActivity goodsPage = Robolectric.buildActivity(GoodsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> goodsPage.mBind.tvTitle.length() > 0);
        // Resetting toasts first lets the wait below tell a new toast from an older one.
        ShadowToast.reset();
        goodsPage.mBind.llBottomRob.performClick();
        // A one-element array lets the lambda store the intent, because a Java lambda can capture
        // only effectively final locals.
        Intent[] started = new Intent[1];
        // Ends as soon as an activity is started or a toast appears; the result is null when only
        // a toast came.
        TestServer.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null || TestServer.toastText() != null);
        return started[0];
    }

    @Test
    public void buyingFromTheMallTakesAClaimedRedPacketThatCoversTheItem() throws Exception {
        TestServer.get();
        // Registers a package named com.taobao.taobao with the package manager; the hand-off
        // intent below is expected to name that package.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        TestServer.login("13900000603");
        // Reads the user's red-packet money and passes the whole amount to doTljMoney; buy then
        // accepts only items whose red packet is within that amount.
        String money = RetrofitUtils.getService().getTljMoney().execute().body().getData().getMoney();
        RetrofitUtils.getService().doTljMoney(Double.parseDouble(money)).execute();
        Intent handOff = buy("13900000603", Double.parseDouble(money));
        assertEquals("com.taobao.taobao", handOff.getPackage());
        // The data must be a Taobao click URL ending in a numeric tljMoney parameter.
        assertTrue(handOff.getDataString(), handOff.getDataString().matches("https://s\\.click\\.taobao\\.com/.*&tljMoney=[0-9.]+"));

        // A second user who made no doTljMoney call gets no started activity, only the
        // insufficient-balance toast.
        assertNull(buy("13900000604", 10));
        assertEquals("红包余额不足，请先领取红包", TestServer.toastText());
    }
}

/*
 * Tests the home tab inside MainActivity against the test server. It covers offline retry, pull to
 * refresh, server-driven category tabs and paging, the built-in fallback tabs, gift cards and
 * their countdown, the scratch card, the role picker, the category sheet, shortcuts, reload after
 * login, and the consent dialog. setUp resets app state, marks the agreement as accepted and
 * reaches the server; start builds MainActivity and startLoaded waits until the icon row and the
 * visible goods list are ready. Helpers find the HomeFragment and its visible HomeListFragment,
 * pop the next started activity, and look up showing dialogs by type.
 */
package com.caltetor.st.modules.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.dialog.AgreementDialog;
import com.caltetor.st.modules.dialog.ScrapDialog;
import com.caltetor.st.modules.dialog.StartDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.home.Scratch.TLJActivity;
import com.caltetor.st.modules.main.home.free.FreeActivity;
import com.caltetor.st.modules.main.home.promotion.PromotionActivity;
import com.caltetor.st.modules.main.home.search.SearchActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.Urls;
import com.caltetor.st.pages.goods.adapter.GoodsListMultipleAdapter;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestServer.freshApp();
        // With the agreement flag stored as accepted, the consent dialog stays away except in the
        // test that clears it.
        SPUtils.getInstance().put("SP_KEY_AGREEMENT", true);
        TestServer.get();
    }

    private HomeFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return home();
    }

    private HomeFragment startLoaded() {
        HomeFragment home = start();
        // The list counts as ready only once its adapter is a GoodsListMultipleAdapter, as well as
        // the icon row having items.
        TestServer.waitFor(() -> home.bind.rvIcons.getAdapter().getItemCount() > 0 && list(home) != null
                && list(home).mBind.rv.getAdapter() instanceof GoodsListMultipleAdapter);
        return home;
    }

    private HomeFragment home() {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Only a list page that is both user-visible and resumed is returned, so off-screen pages in
     * the pager are skipped. Returns null until one qualifies.
     */
    private static HomeListFragment list(HomeFragment home) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeListFragment && fragment.getUserVisibleHint() && fragment.isResumed()) {
                return (HomeListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Returns the class name of the next activity the main screen started, or null when there is
     * none.
     */
    private String next() {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Returns the first dialog of the type that is still showing. Dismissed dialogs stay in
     * ShadowDialog's list, so isShowing filters them out.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * Sends a single synthetic touch whose down time and event time are both the current uptime.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void offlineHomeRetriesAndThenShowsItsContent() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the home shows its no-network layout. Restoring the saved network
        // info and tapping refresh loads the content.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeFragment home = start();
        View noNetwork = home.bind.layoutNoNetwork.getRoot();
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        home.bind.ivTop.performClick();

        shadowOf(connectivity).setActiveNetworkInfo(online);
        home.bind.layoutNoNetwork.btnRefresh.performClick();
        // The loaded home has 7 icons, 3 flipper items, 2 grid cells and a visible float button.
        TestServer.waitFor(() -> home.bind.rvIcons.getAdapter().getItemCount() == 7 && home.bind.viewFlipper.getChildCount() == 3
                && home.bind.rvGrid.getAdapter().getItemCount() == 2 && home.bind.ivFolatBtn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noNetwork.getVisibility());
        assertEquals(View.VISIBLE, home.bind.clBanner.getVisibility());

        home.bind.rvIcons.getChildAt(0).performClick();
        Intent icon = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), icon.getComponent().getClassName());
        assertEquals("today", icon.getStringExtra("type"));
        home.bind.ivFolatBtn.performClick();
        // The float button reopens main at index 1.
        assertEquals(1, shadowOf(controller.get()).getNextStartedActivity().getIntExtra("KEY_INDEX", -1));
    }

    @Test
    public void pullToRefreshSavesAChangedSuiteAndRecreatesTheScreen() {
        HomeFragment home = startLoaded();
        MainActivity first = controller.get();
        TestServer.waitFor(() -> shown(StartDialog.class) != null);
        // Stores suite 1 before pulling. After the refresh the stored suite is 0, a new activity
        // has replaced the first one, and the first is destroyed.
        BaiChuanSuitUtil.saveSuit(1);
        View pull = home.bind.refreshLayout;
        // The drag goes down at y 10, moves slightly to 40 and then to 400, far down the screen,
        // before it is released.
        touch(pull, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pull, MotionEvent.ACTION_MOVE, 10, 40);
        touch(pull, MotionEvent.ACTION_MOVE, 10, 400);
        touch(pull, MotionEvent.ACTION_UP, 10, 400);

        TestServer.waitFor(() -> controller.get() != first);
        assertEquals(0, BaiChuanSuitUtil.getSuit());
        assertTrue(first.isDestroyed());
    }

    @Test
    public void categoryTabsComeFromTheServerAndTheFirstListPagesByTwenty() {
        HomeFragment home = startLoaded();
        // The server sends six tabs, and its types JSON is cached under SP_CATCH_TYPES_JSON.
        TestServer.waitFor(() -> home.bind.vp.getAdapter().getCount() == 6);
        assertTrue(SPUtils.getInstance().getString(HomeFragment.SP_CATCH_TYPES_JSON).contains("男装"));
        RecyclerView rv = list(home).mBind.rv;
        // The first page holds 20 items, with the item at DouwuIndex of type ITEM_TYPE_DOUWU.
        TestServer.waitFor(() -> rv.getAdapter().getItemViewType(GoodsListMultipleAdapter.DouwuIndex) == GoodsListMultipleAdapter.ITEM_TYPE_DOUWU);
        assertEquals(20, rv.getAdapter().getItemCount());

        rv.scrollToPosition(10);
        ShadowLooper.idleMainLooper();
        // Going offline before scrolling to the bottom makes the load-more request fail, and the
        // footer ends on "加载完成".
        TestServer.offline();
        rv.scrollBy(0, 5000);
        ViewGroup layout = list(home).mBind.refreshLayout;
        TestServer.waitFor(() -> "加载完成".equals(((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString()));
        TestServer.get();
        rv.scrollBy(0, -200);
        rv.scrollBy(0, 5000);
        // Back online, scrolling up and then down again triggers another load, which appends 3
        // items: 20 becomes 23.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 23);
    }

    @Test
    public void withoutTheServerTheFiveBuiltInTabsShow() throws Exception {
        // Port 0 picks a free port, and closing the socket leaves nothing listening there.
        // Requests to server.url then fail, and the home falls back to its five built-in tabs, the
        // last titled "美妆".
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("server.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        HomeFragment home = start();
        TestServer.waitFor(() -> list(home) != null && list(home).mBind.rv.getAdapter() instanceof GoodsListMultipleAdapter);
        assertEquals(5, home.bind.vp.getAdapter().getCount());
        assertEquals("美妆", home.bind.vp.getAdapter().getPageTitle(4));
    }

    @Test
    public void loggedOutGiftCardsShowWithoutCountdown() {
        HomeFragment home = startLoaded();
        // While logged out the gift cards show without the countdown, and the first card's button
        // offers to copy.
        assertEquals(View.VISIBLE, home.bind.llGift.getVisibility());
        assertEquals(View.GONE, home.bind.tvTime.getVisibility());
        assertEquals("去复制", ((TextView) home.bind.rvGift.getChildAt(0).findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void giftCardsFollowTheTasksAndCountDownSevenDays() throws Exception {
        TestServer.login("13900050003");
        // Completing pop_search before home loads marks the first gift card done and starts a
        // seven-day countdown. Only seconds have passed, so the text reads 6 days 23:5x.
        RetrofitUtils.getService().onSumbitCompleteTask("pop_search").execute();
        HomeFragment home = startLoaded();
        TestServer.waitFor(() -> home.bind.tvTime.getVisibility() == View.VISIBLE);
        assertTrue(home.bind.tvTime.getText().toString().startsWith("距离红包失效还有 6天23:5"));
        TextView done = home.bind.rvGift.getChildAt(0).findViewById(R.id.btn);
        assertEquals("已完成", done.getText().toString());

        // A completed card opens nothing, while the second card opens the free page.
        home.bind.rvGift.getChildAt(0).performClick();
        assertNull(next());
        home.bind.rvGift.getChildAt(1).performClick();
        assertEquals(FreeActivity.class.getName(), next());

        // Once the activity is destroyed the countdown must stop: 3 seconds of looper time leave
        // the text unchanged.
        controller.get().finish();
        controller.pause().stop().destroy();
        String left = home.bind.tvTime.getText().toString();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(left, home.bind.tvTime.getText().toString());
    }

    @Test
    public void scratchCardIsRevealedClaimedAndCountsDownOverTheFirstList() throws Exception {
        TestServer.login("13900050004");
        HomeFragment home = startLoaded();
        TestServer.waitFor(() -> shown(ScrapDialog.class) != null);
        ScrapDialog dialog = shown(ScrapDialog.class);
        // Keeps only the digits and the dot of the prize, so it can later be compared with the
        // list header.
        String money = dialog.mBind.tvMoney.getText().toString().replaceAll("[^0-9.]", "");
        View cover = dialog.mBind.tvScratch;
        // Sweeps the cover row by row every 20 px from left to right. That reveals the prize and
        // hides the cover.
        touch(cover, MotionEvent.ACTION_DOWN, 0, 0);
        for (int y = 0; y <= cover.getHeight(); y += 20) {
            touch(cover, MotionEvent.ACTION_MOVE, 0, y);
            touch(cover, MotionEvent.ACTION_MOVE, cover.getWidth(), y);
        }
        assertEquals("恭喜您刮中", dialog.mBind.tvTitle.getText().toString());
        assertEquals(View.GONE, cover.getVisibility());

        dialog.mBind.btn.performClick();
        TestServer.waitFor(() -> "领取成功".equals(TestServer.toastText()));
        assertEquals(TLJActivity.class.getName(), next());
        // After the claim the first list gains a header: 20 goods plus 1 header makes 21 items,
        // and the Douwu item moves to DouwuIndex + 1.
        TestServer.waitFor(() -> list(home) != null && list(home).mBind.rv.getAdapter().getItemCount() == 21);
        RecyclerView rv = list(home).mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter().getItemViewType(GoodsListMultipleAdapter.DouwuIndex + 1) == GoodsListMultipleAdapter.ITEM_TYPE_DOUWU);
        rv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        TextView header = rv.getChildAt(0).findViewById(R.id.tvScrapMoney);
        // The header shows the claimed amount, compared with "元" removed.
        assertEquals(Double.parseDouble(money), Double.parseDouble(header.getText().toString().replace("元", "")), 0.001);

        HomeListFragment first = list(home);
        // Detaching and reattaching rebuilds the list's view. The header must still be added
        // exactly once.
        home.getChildFragmentManager().beginTransaction().detach(first).commitNow();
        home.getChildFragmentManager().beginTransaction().attach(first).commitNow();
        TestServer.waitFor(() -> first.adapter.getHeaderLayoutCount() == 1);
    }

    @Test
    public void chosenRoleIsSavedAndChangesTheAvatar() throws Exception {
        HomeFragment home = startLoaded();
        // While logged out, the role avatar opens login instead of the role dialog.
        home.bind.rivRole.performClick();
        assertEquals(LoginActivity.class.getName(), next());

        TestServer.login("13900050005");
        home.bind.rivRole.performClick();
        RoleDialog dialog = shown(RoleDialog.class);
        dialog.findViewById(R.id.rivMom).performClick();
        // Choosing the mom role stores special id "2" both locally and on the server, and closes
        // the dialog.
        TestServer.waitFor(() -> "2".equals(UserUtils.getUserInfo().getData().getSpecialId()));
        assertFalse(dialog.isShowing());
        assertEquals("2", RetrofitUtils.getService().getRefreshUserInfo().execute().body().getData().getSpecialId());
        // RoundedImageView keeps the set resource id in a private field, read here by reflection
        // to check the avatar.
        Field resource = RoundedImageView.class.getDeclaredField("mResource");
        resource.setAccessible(true);
        assertEquals(R.drawable.ic_avatar_mom, resource.getInt(home.bind.rivRole));
    }

    @Test
    public void categoryPickerSearchesTheChosenLeaf() {
        HomeFragment home = startLoaded();
        home.bind.ivCategory.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is added under the tag "CategoryBottomDialog", and its lists live in the
        // dialog window's decor view.
        CategoryBottomDialog sheet = (CategoryBottomDialog) home.getChildFragmentManager().findFragmentByTag("CategoryBottomDialog");
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView left = root.findViewById(R.id.rvLeft);
        RecyclerView right = root.findViewById(R.id.rvRight);
        TestServer.waitFor(() -> left.getChildCount() == 4);
        // Four top-level categories are shown. Choosing the third lists its groups on the right,
        // the first being "护肤".
        left.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("护肤", ((TextView) right.getChildAt(0).findViewById(R.id.title)).getText().toString());

        RecyclerView leaves = right.getChildAt(0).findViewById(R.id.rv);
        // Tapping a leaf opens search results for its name with the search bar hidden, and
        // dismisses the sheet.
        leaves.getChildAt(0).findViewById(R.id.itemImg).performClick();
        Intent search = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("面膜", search.getStringExtra("search"));
        assertTrue(search.getBooleanExtra("needHideSearch", false));
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void shortcutsOpenSearchCourseAndLogin() {
        HomeFragment home = startLoaded();
        home.bind.llSearch.performClick();
        assertEquals(SearchActivity.class.getName(), next());
        home.bind.tvCourse.performClick();
        Intent course = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), course.getComponent().getClassName());
        // The course link opens WebActivity with Urls.SAVE_MONEY_COURSE as its "url" extra.
        assertEquals(Urls.SAVE_MONEY_COURSE, course.getStringExtra("url"));
        home.bind.btnLogin.performClick();
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void loginReloadsHomeAndThirtyVisibleSecondsCompleteBrowseHome() throws Exception {
        HomeFragment home = startLoaded();
        assertEquals(View.VISIBLE, home.bind.llToLogin.getVisibility());
        TestServer.login("13900050007");
        // Posting EventLoginSuccess makes home reload: the login prompt hides and the gift
        // countdown appears.
        EventBus.getDefault().post(new EventLoginSuccess());
        TestServer.waitFor(() -> home.bind.llToLogin.getVisibility() == View.GONE && home.bind.tvTime.getVisibility() == View.VISIBLE);

        // Thirty seconds of visible home time complete the browse_home task, which the server then
        // reports with state 1.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        TestServer.waitFor(() -> browseHomeState() == 1);
    }

    /**
     * Returns the browse_home task state from the server, or -1 when the task is not listed. IO
     * failures are rethrown unchecked so the method can be used inside a lambda.
     */
    private static int browseHomeState() {
        try {
            for (TaskBean task : RetrofitUtils.getService().getTaskList().execute().body().getData()) {
                if (task.getName().equals("browse_home")) {
                    return task.getState();
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return -1;
    }

    @Test
    public void consentDialogShowsOnHomeUntilAccepted() {
        // Clearing the stored flag brings up the consent dialog. Agreeing closes it and stores
        // true.
        SPUtils.getInstance().put("SP_KEY_AGREEMENT", false);
        start();
        AgreementDialog dialog = shown(AgreementDialog.class);
        dialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("SP_KEY_AGREEMENT"));
    }
}

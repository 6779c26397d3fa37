/*
 * Tests GoodsActivity against the stub server behind TestServer. open() starts the page through
 * GoodsActivity.start, builds it from the recorded intent and waits until it has a title or is
 * closing. Other helpers log users in, bind Taobao through the API, install bare packages into the
 * shadow package manager and read tasks, history and collect state straight from the server.
 * Buying, sharing and collecting are checked by the intent handed to another app and by the server
 * task each one completes.
 */
package com.caltetor.st.pages.goods.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.blankj.utilcode.util.ScreenUtils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.event.EventTaobaoAuthSuccess;
import com.caltetor.st.modules.dialog.RemindDialog;
import com.caltetor.st.modules.goods.ShareGoodsDialog;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.viewModel.CommoDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {
    /**
     * Set inside the waitFor lambda of waitForHandOff, since each next() call takes the intent off
     * the queue.
     */
    private Intent started;
    /**
     * Set by onAuth, which only runs while the test is registered with EventBus.
     */
    private boolean authEvent;

    /** Task states cached for an earlier test's user go, as at a logout. */
    @Before
    public void clearTasks() {
        TaskUtils.clear();
    }

    @Subscribe
    public void onAuth(EventTaobaoAuthSuccess event) {
        authEvent = true;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static GoodsActivity open(String itemId, String type) {
        // The server must be up before the page starts loading.
        TestServer.get();
        GoodsActivity.start(RuntimeEnvironment.getApplication(), type, itemId, null);
        GoodsActivity page = Robolectric.buildActivity(GoodsActivity.class, next()).setup().get();
        // An unknown item closes the page without a title, so finishing also ends the wait.
        TestServer.waitFor(() -> page.mBind.tvTitle.length() > 0 || page.isFinishing());
        return page;
    }

    /** A logged-in user who has authorized Taobao. */
    private static String authorizedUser(String phone) throws Exception {
        TestServer.login(phone);
        // The three arguments are placeholders; the second login reloads the user after binding,
        // and its id is returned for the expected pid.
        call(RetrofitUtils.getService().bindTaoBao("nick", "nick", "code"));
        return TestServer.login(phone).getData().getUserId();
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Only a package name is set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Runs the call synchronously; Retrofit gives a null body when the response is not successful.
     */
    private static <T> T call(Call<T> call) {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A task counts as done at state 1; a task the server does not list gives false.
     */
    private static boolean taskDone(String name) {
        for (TaskBean task : call(RetrofitUtils.getService().getTaskList()).getData()) {
            if (task.getName().equals(name)) {
                return task.getState() == 1;
            }
        }
        return false;
    }

    /** Buy clicks read the reminder flag the page fetched; a new user's is on. */
    private static void waitForRemindFlag(GoodsActivity page) throws Exception {
        // openRemind is private, so it is read by reflection until the fetched value turns true.
        Field flag = GoodsActivity.class.getDeclaredField("openRemind");
        flag.setAccessible(true);
        TestServer.waitFor(() -> {
            try {
                return (Boolean) flag.get(page);
            } catch (IllegalAccessException e) {
                // Wrapped so the lambda need not declare a checked exception.
                throw new AssertionError(e);
            }
        });
    }

    private Intent waitForHandOff() {
        TestServer.waitFor(() -> (started = next()) != null);
        return started;
    }

    @Test
    public void detailShowsTheItemAndRecordsTheVisit() throws Exception {
        TestServer.login("13700000001");
        GoodsActivity page = open("600001", "B");
        // Details, recommendations and the shop score load separately, so all three are awaited.
        TestServer.waitFor(() -> page.mBind.rvDetails.getAdapter().getItemCount() == 2
                && page.mBind.rvRecommend.getAdapter().getItemCount() == 6 && page.mBind.tvScoreDescribe.getText().toString().equals("4.9"));

        assertTrue(page.mBind.tvTitle.getText().toString().endsWith("法式碎花连衣裙"));
        assertEquals("¥99", page.mBind.finalPrice.getText().toString());
        assertEquals("30", page.mBind.tvCouponMoney.getText().toString());
        assertEquals("花语女装旗舰店", page.mBind.tvShopName.getText().toString());
        // The visit reaches the server's history asynchronously, so its first page of ten is
        // polled for the item.
        TestServer.waitFor(() -> call(RetrofitUtils.getService().getHistoryList(1, 10)).getData().stream().anyMatch(h -> h.getItemId().equals("600001")));
    }

    @Test
    public void platformItemsComeByBlockAndAnUnknownJdItemClosesThePage() {
        // No user is logged in for these two items.
        GoodsActivity pdd = open("600010", "P");
        TestServer.waitFor(() -> pdd.mBind.rvDetails.getAdapter() != null && pdd.mBind.rvDetails.getAdapter().getItemCount() == 1);
        assertEquals("拼拼服饰", pdd.mBind.tvShopName.getText().toString());

        // Type J with an id the server lacks.
        GoodsActivity unknown = open("no-such-item", "J");
        assertTrue(unknown.isFinishing());
        assertEquals("商品已失效", TestServer.toastText());
    }

    @Test
    public void failedDetailImagesDoNotBuildThePageAgain() throws Exception {
        TestServer.get();
        // The bean is fetched while the server is reachable; port 1 then refuses every later
        // request, including the detail images.
        CommoDetail.DataBeanX.DataBean bean = call(RetrofitUtils.getService().getGoodsDetailsById("600001")).getData().getData().get(0);
        System.setProperty("server.url", "http://127.0.0.1:1/");
        GoodsActivity.start(RuntimeEnvironment.getApplication(), "B", "600001", bean);
        GoodsActivity page = Robolectric.buildActivity(GoodsActivity.class, next()).setup().get();
        // The title bar height set at setup serves as a marker of whether the page was built
        // again.
        int height = page.mBind.titleBarWhite.getLayoutParams().height;
        // A hundred rounds of 10 ms, on the looper and on the clock, give the failing requests
        // time to come back.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        assertEquals(height, page.mBind.titleBarWhite.getLayoutParams().height);
    }

    @Test
    public void transparentTitleBarFadesAsThePageScrolls() {
        GoodsActivity page = open("600001", "B");
        // A scroll of a quarter of the screen height gives the transparent bar an alpha of 0.5.
        int quarter = ScreenUtils.getScreenHeight() / 4;
        page.mBind.scrollView.scrollTo(0, quarter);

        assertEquals(0.5f, page.mBind.titleBarTransparent.getAlpha(), 0.01f);
    }

    @Test
    public void buyingHandsTheItemToTaobaoAfterTheReminder() throws Exception {
        String userId = authorizedUser("13700000002");
        // Only Taobao is installed, and the hand-off intent must name its package.
        install("com.taobao.taobao");
        GoodsActivity page = open("600001", "B");
        waitForRemindFlag(page);
        page.mBind.llBuy.performClick();
        // A new user's remind flag is on, so the tap shows the reminder and starts nothing yet.
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind instanceof RemindDialog);
        assertNull(next());

        ((RemindDialog) remind).mBind.btn.performClick();
        Intent taobao = waitForHandOff();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertEquals("com.taobao.taobao", taobao.getPackage());
        // The item URL is percent-encoded into the e parameter, and the pid is mm_ followed by the
        // user's id.
        assertEquals("https://s.click.taobao.com/t?e=https%3A%2F%2Fdetail.tmall.com%2Fitem.htm%3Fid%3D600001&pid=mm_" + userId, taobao.getDataString());
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The first purchase hand-off completes the first_coupon task.
        TestServer.waitFor(() -> taskDone("first_coupon"));
    }

    @Test
    public void otherPlatformsAndGiftMoneyHaveTheirOwnLinks() throws Exception {
        String userId = authorizedUser("13700000003");
        install("com.xunmeng.pinduoduo");
        GoodsActivity pdd = open("600010", "P");
        pdd.mBind.llBuy.performClick();
        // With Pinduoduo installed, its own scheme link is started.
        assertTrue(waitForHandOff().getDataString().startsWith("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign="));

        GoodsActivity tlj = open("700002", "C");
        // The type C item 700002 is bought through llBottomRob, whose link adds its activeId.
        tlj.mBind.llBottomRob.performClick();
        assertTrue(waitForHandOff().getDataString().endsWith("&pid=mm_" + userId + "&activeId=A3001"));
    }

    @Test
    public void giftMoneyCodeOpensTaobaoOnlyWhenItMatches() throws Exception {
        authorizedUser("13700000004");
        GoodsActivity page = open("700004", "B");
        page.mBind.etTlj.setText("ST0000");
        // A code that does not match gives a toast and no hand-off.
        page.mBind.btnTlj.performClick();
        assertEquals("兑换码/口令无效", TestServer.toastText());
        assertNull(next());

        // Waits for the remind flag before entering the matching code, whose button then goes
        // through the reminder.
        waitForRemindFlag(page);
        page.mBind.etTlj.setText("ST2024");
        page.mBind.btnTlj.performClick();
        ((RemindDialog) ShadowDialog.getLatestDialog()).mBind.btn.performClick();
        assertEquals("https://uland.taobao.com/taolijin/edetail?vegasCode=ST2024&itemId=700004", waitForHandOff().getDataString());
    }

    @Test
    public void collectIsKeptPerUser() throws Exception {
        TestServer.login("13700000005");
        GoodsActivity page = open("600002", "C");
        // Collect is toggled on the server for the logged-in user.
        page.mBind.llCollect.performClick();
        TestServer.waitFor(() -> "收藏成功".equals(TestServer.toastText()));
        assertEquals("1", call(RetrofitUtils.getService().getCollectStatus("600002")).getData());
        TestServer.waitFor(() -> taskDone("first_collect"));

        // Another user sees the same item as not collected.
        TestServer.login("13700000006");
        assertEquals("0", call(RetrofitUtils.getService().getCollectStatus("600002")).getData());

        TestServer.login("13700000005");
        GoodsActivity again = open("600002", "C");
        // The page reads the collect state on opening, and the icon's selection shows it.
        TestServer.waitFor(again.mBind.ivCollect::isSelected);
        again.mBind.llCollect.performClick();
        // The second tap removes the collect on the server, and the icon follows.
        TestServer.waitFor(() -> "0".equals(call(RetrofitUtils.getService().getCollectStatus("600002")).getData()));
        assertFalse(again.mBind.ivCollect.isSelected());
    }

    @Test
    public void shareSendsTheServersLinkToWeChat() throws Exception {
        authorizedUser("13700000007");
        // The WeChat SDK's signature constant is read by reflection and given to a bare
        // com.tencent.mm package, so the SDK's check of the installed package matches and the
        // share is sent to it.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        GoodsActivity page = open("600001", "B");
        page.mBind.llShare.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareGoodsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareLink).performClick();

        Intent send = waitForHandOff();
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        // The shared link carries the block, the item id and a six-character invite code.
        assertTrue(send.getStringExtra("_wxwebpageobject_webpageUrl").matches("http://127.0.0.1:\\d+/html/share.html\\?block=tb&itemId=600001&inviteCode=\\w{6}"));
        TestServer.waitFor(() -> taskDone("share_goods"));

        // With the server unreachable, a second share only toasts the failure.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        page.mBind.llShare.performClick();
        TestServer.waitFor(() -> "获取分享链接失败".equals(TestServer.toastText()));
    }

    @Test
    public void taobaoAuthorizationBindsTheUserInsteadOfBuying() throws Exception {
        TestServer.login("13700000008");
        // Registered so onAuth can see the event posted when authorization succeeds.
        EventBus.getDefault().register(this);
        GoodsActivity page = open("600003", "B");
        page.mBind.llBuy.performClick();
        // This user has not authorized Taobao, so the buy tap runs the authorization until the
        // stored user shows 2.
        TestServer.waitFor(() -> UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() == 2);
        EventBus.getDefault().unregister(this);

        assertTrue(authEvent);
        assertEquals(2, call(RetrofitUtils.getService().getRefreshUserInfo()).getData().getUserTaobaoAuthorization());
        TestServer.waitFor(() -> taskDone("bind_taobao"));
        // Nothing is handed to Taobao: the tap authorized instead of buying.
        assertNull(next());
    }
}

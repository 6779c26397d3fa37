/*
 * Robolectric tests of what the app does with clipboard text. Each test puts a text on the
 * clipboard, then either launches MainActivity or calls TklUtils.check() directly. It waits
 * through TestServer for the resulting popup or started activity, then checks the popup's views,
 * the started Intent and what is left on the clipboard. A known item link gives a TklSingleDialog,
 * a title matching several items gives a TklMultipleDialog fragment, and text naming no item or an
 * item the server lacks gives a RemindDialog. A welfare code opens PushGoodsDetailsActivity with
 * no popup.
 */
package com.caltetor.st.modules.tkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.dialog.RemindDialog;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.pages.goods.details.PushGoodsDetailsActivity;
import com.caltetor.st.utils.ClipboardUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TklUtilsTest {
    /**
     * Set by each test that launches the app, so later steps can reach its fragment manager or its
     * hasCheckUpdate flag.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestServer.get();
        // utilcode keeps the first test's application (its activity list, preferences) unless told of this one
        Utils.init(RuntimeEnvironment.getApplication());
        // Cleared before each test so no preference written by an earlier one carries over;
        // SP_KEY_AGREEMENT is put back as true right after.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("SP_KEY_AGREEMENT", true);
    }

    private void copy(String text) {
        // The clip's label is left empty; the tests only ever read its text.
        clipboard().setPrimaryClip(ClipData.newPlainText("", text));
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clipboardText() {
        // Throws if there is no primary clip, so the assertions of "" below mean the handled text
        // was replaced by an empty clip, not removed.
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The app started with this text on the clipboard, until a popup of the given class shows. */
    private Dialog startWith(String text, Class<? extends Dialog> popup) {
        copy(text);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the popup's class and isShowing are checked, since the latest dialog can be an
        // earlier or already dismissed one.
        TestServer.waitFor(() -> popup.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private Intent started() {
        // Takes the intent off the shadow application's queue, so each call returns the next
        // started activity, or null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void linkOfAKnownItemShowsItAndOpensItsPage() {
        // The extra spm parameter does not keep the link's id=600002 from being found.
        Dialog dialog = startWith("https://item.taobao.com/item.htm?id=600002&spm=a1z", TklSingleDialog.class);

        assertEquals("下单立省10.00元", ((TextView) dialog.findViewById(R.id.btn)).getText().toString());
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("", clipboardText());
        dialog.findViewById(R.id.detailtv).performClick();
        Intent goods = started();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("600002", goods.getStringExtra("KEY_GOODS_ID"));
        // The one tap on detailtv both starts GoodsActivity and dismisses the popup.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buyHandsTheItemToTaobaoOnceTheUserHasAuthorizedIt() throws Exception {
        TestServer.login("13800138000");
        Dialog dialog = startWith("https://item.taobao.com/item.htm?id=600002", TklSingleDialog.class);
        // this user has not authorized Taobao yet: the first tap runs the authorization
        dialog.findViewById(R.id.btn).performClick();
        TestServer.waitFor(() -> "授权成功".equals(TestServer.toastText()));

        // The first popup emptied the clipboard, so the link is copied again and the check is run
        // by hand instead of relaunching the activity.
        copy("https://item.taobao.com/item.htm?id=600002");
        TklUtils.check();
        // A fresh TklSingleDialog is required, not the one whose button ran the authorization.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TklSingleDialog && ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        // Peeks rather than takes, so the intent is still queued for started() below.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent taobao = started();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertTrue(taobao.getDataString().contains("600002"));
    }

    @Test
    public void titleOfSeveralItemsListsThemInTheSheet() {
        copy("男士 夏季 短袖");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by its tag first; its dialog may not be showing yet, hence the
        // second wait.
        TestServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TklMultipleDialog") != null);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        assertTrue(list.getAdapter().getItemCount() > 1);
        list.getChildAt(0).performClick();
        // Runs the work the row tap posted, so the started activity and the fragment's removal are
        // in place before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals(GoodsActivity.class.getName(), started().getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("TklMultipleDialog"));
    }

    @Test
    public void textNamingNoItemOffersASearchOnEachPlatform() {
        Dialog dialog = startWith("今晚一起去吃火锅吧", RemindDialog.class);

        assertEquals("小它猜主人想查找", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.flPdd).performClick();
        Intent search = started();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("今晚一起去吃火锅吧", search.getStringExtra("search"));
        // The flPdd button sends channel 2 along with the whole clipboard text as the search.
        assertEquals(2, search.getIntExtra("channel", -1));
    }

    @Test
    public void linkOfAnUnknownItemShowsTheServersTip() {
        // A link whose item the server does not know shows the server's message in a RemindDialog
        // rather than a search offer.
        Dialog dialog = startWith("https://item.jd.com/100012.html", RemindDialog.class);

        assertEquals("小它温馨提示", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("该商品暂无优惠，换个商品试试吧", ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
    }

    @Test
    public void welfareCodeOpensTheWelfareGoods() {
        copy("复制口令打开省它福利【W1001】立即领取");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No popup is awaited here: the welfare code starts PushGoodsDetailsActivity from
        // MainActivity itself.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent welfare = started();
        assertEquals(PushGoodsDetailsActivity.class.getName(), welfare.getComponent().getClassName());
        assertEquals("W1001", welfare.getStringExtra("itemId"));
        assertEquals("", clipboardText());
    }

    @Test
    public void numbersShortTextAndTheAppsOwnTextAreLeftAlone() {
        copy("138-0013.8000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the launch to set hasCheckUpdate before calling check() by hand, with the
        // number already on the clipboard.
        TestServer.waitFor(() -> main.hasCheckUpdate);
        // Copying through ClipboardUtils makes this text the app's own; the loop copies it again
        // through the plain ClipboardManager and it must still be left alone.
        ClipboardUtils.copyText("纯棉短袖T恤女宽松百搭白色上衣");
        // Cases in order: digits with separators, a four-character text, the app's own text, and a
        // text starting with stapp.
        for (String text : new String[]{"138-0013.8000", "T恤女装", "纯棉短袖T恤女宽松百搭白色上衣", "stapp纯棉短袖T恤女宽松百搭"}) {
            copy(text);
            TklUtils.check();
            // Lets up to one second of delayed main-looper work run, so any handling of the text
            // would have happened before the clipboard is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(text, clipboardText());
        }
        // None of the four texts, nor the number present at launch, raised a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

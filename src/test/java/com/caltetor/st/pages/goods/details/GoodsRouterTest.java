/*
 * Tests how GoodsRouter picks a destination for a goods item, using Robolectric and the local
 * TestServer. Each test builds a real GoodsActivity from the intent the router starts, then calls
 * the router again from that page or clicks one of its recommendation cells. It then checks the
 * intent that comes out. The item type, the Baichuan suite switch, the login state and the
 * server's answer each choose a different target. The suite switch is saved state that outlives a
 * test, so `suiteOff` turns it back off after every test.
 */
package com.caltetor.st.pages.goods.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.utils.BaiChuanSuitUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsRouterTest {
    /**
     * The router starts activities on this application, so its shadow records every intent the
     * tests inspect.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the oldest started intent that is not yet read, or gives null when none is left, so
     * each call uses up one intent.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** A goods page, whose recommendation cells call the router. */
    private GoodsActivity page() {
        TestServer.get();
        GoodsRouter.start(app, "600001", null, "B", null, "");
        GoodsActivity page = Robolectric.buildActivity(GoodsActivity.class, next()).setup().get();
        // Blocks until the recommendation list has bound at least one cell, so tests can click
        // `getChildAt(0)` without getting null.
        TestServer.waitFor(() -> page.mBind.rvRecommend.getAdapter() != null && page.mBind.rvRecommend.getChildCount() > 0);
        return page;
    }

    @After
    public void suiteOff() {
        // The suite setting persists across tests, so it is reset here, or a later test would
        // route taobao items to the suite.
        BaiChuanSuitUtil.saveSuit(0);
    }

    @Test
    public void welfareEmptyAndPlatformTypesOpenTheirPages() {
        GoodsActivity page = page();
        GoodsRouter.start(page, "W1001", null, null, "welfare", "");
        Intent welfare = next();
        assertEquals(PushGoodsDetailsActivity.class.getName(), welfare.getComponent().getClassName());
        assertEquals("W1001", welfare.getStringExtra("itemId"));

        // With the suite on, an empty type is sent as "C", while "P" passes through unchanged.
        BaiChuanSuitUtil.saveSuit(1);
        GoodsRouter.start(page, "600001", null, "", null, "");
        assertEquals("C", next().getStringExtra("KEY_GOODS_TYPE"));
        GoodsRouter.start(page, "600010", null, "P", null, "");
        assertEquals("P", next().getStringExtra("KEY_GOODS_TYPE"));
    }

    @Test
    public void taobaoFamilyGoesToTheBaichuanSuiteWhenItIsOn() throws Exception {
        UserUtils.clearUserInfo();
        // the suite opens from utilcode's top activity: track this test's application, not an earlier test's
        Utils.init(app);
        GoodsActivity page = page();
        BaiChuanSuitUtil.saveSuit(1);

        // The first recommendation cell routes item 600002, which reaches the suite as an
        // ACTION_VIEW URI with the taoke pid in its query.
        page.mBind.rvRecommend.getChildAt(0).performClick();
        Intent suite = next();
        assertEquals(Intent.ACTION_VIEW, suite.getAction());
        assertTrue(suite.getDataString().startsWith("suite://bc.suite.basic/bc.template.detail?id=600002&pid=YOUR_TAOKE_PID"));

        GoodsRouter.start(page, "no-such-item", null, "C", null, "");
        // An unknown item first shows a loading dialog while the server is asked, and then ends
        // with the expired-item toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("商品已失效", TestServer.toastText());
    }

    @Test
    public void aSuningItemWithoutItsDetailsIsFetchedAndOpened() throws Exception {
        TestServer.freshApp();
        TestServer.login("13700002517");
        GoodsActivity page = page();
        GoodsRouter.start(page, "600012", null, "S", null, "");
        Intent[] web = new Intent[1];
        // The Suning link is fetched before anything starts, so this polls for the intent; the
        // one-element array carries it out of the lambda, which can only capture effectively final
        // locals.
        TestServer.waitFor(() -> (web[0] = next()) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("url").startsWith("https://sugs.suning.com/?url=https%3A%2F%2Fm.suning.com%2Fproduct%2F600012&pid=mm_"));
    }

    @Test
    public void openingInTheOtherAppNeedsALogin() {
        UserUtils.clearUserInfo();
        GoodsActivity page = page();
        // With no user logged in, only LoginActivity starts, and the second `next()` proves that
        // nothing else was queued.
        GoodsRouter.openOtherApp(page, page.dataBean, false);

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }
}

/*
 * Checks how OpenUtils.callOnClick routes an OpenBean, made of an open type and a target string,
 * from a bare host activity. The routes cover in-app screens with their extras, app store and
 * browser links, web pages with or without Taobao mode, and partner links that prefer an installed
 * app. The open helper builds the bean, runs the call, idles the main looper for a second and
 * returns whatever activity the host started, or null.
 */
package com.caltetor.st.modules.main.home.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.caltetor.st.TestServer;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.Urls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OpenUtilsTest {
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Each scenario begins from TestServer.freshApp with a logged-in user and a plain Activity
        // as host, so none of the app's own screens is open.
        TestServer.freshApp();
        TestServer.login("13900050010");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent open(int type, String obj) {
        OpenBean bean = new OpenBean();
        bean.setOpenType(type);
        bean.setOpenObj(obj);
        OpenUtils.callOnClick(host, bean);
        // Idling for a second runs any work the call posted to the main looper before the started
        // intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void inAppTargetsStartTheirScreensWithTheirArguments() {
        // Each row holds the target string, the simple class name expected to start, and
        // optionally an extra key with its expected value as text.
        String[][] routes = {{"order", "OrderActivity", "status", "0"}, {"coin", "CoinActivity"}, {"invite", "InviteActivity"},
                {"home", "MainActivity", "KEY_INDEX", "0"}, {"mine", "MainActivity", "KEY_INDEX", "3"}, {"message", "MainActivity", "KEY_INDEX", "2"},
                {"wallet", "WalletActivity"}, {"course", "SettingActivity"}, {"setting", "SettingActivity"}, {"redpacket", "HongBaoActivity"},
                {"coinDetailed", "CoinDetailedActivity"}, {"dayicon", "MainActivity", "KEY_INDEX", "1"}, {"seckill", "WebActivity", "url", Urls.H5_SECKILL},
                {"filter", "FilterActivity"}, {"free", "FreeActivity"}, {"superbt", "PromotionActivity", "type", "super"},
                {"todaybk", "PromotionActivity", "type", "today"}, {"99free", "PromotionActivity", "type", "99free"}, {"login", "LoginActivity"},
                {"goods:600001", "GoodsActivity", "KEY_GOODS_ID", "600001"}, {"welfare:600002", "PushGoodsDetailsActivity", "itemId", "600002"},
                {"search:口红", "SearchResultActivity", "search", "口红"}};
        for (String[] route : routes) {
            Intent intent = open(0, route[0]);
            // The greedy .*\. strips everything up to the last dot, so
            // com.caltetor.st.modules.x.OrderActivity compares as OrderActivity.
            assertEquals(route[0], route[1], intent.getComponent().getClassName().replaceFirst(".*\\.", ""));
            if (route.length > 2) {
                // String.valueOf compares the extra as text, whether it was stored as a number or
                // a string.
                assertEquals(route[0], route[3], String.valueOf(intent.getExtras().get(route[2])));
            }
        }
        assertEquals("market://details?id=com.caltetor.st", open(0, "appstore").getDataString());
        assertEquals("https://m.example.com/x", open(0, "browser:https://m.example.com/x").getDataString());
        // advert starts nothing, and neither does type 2, even with a target that type 0 opens.
        assertNull(open(0, "advert"));
        assertNull(open(2, "order"));
    }

    @Test
    public void webLinksOpenTheWebScreenTaobaoOnesInItsTaobaoMode() {
        // Type 1 opens a web page; the url extra is the part after the taobao: prefix, and
        // isTaobao is set.
        Intent taobao = open(1, "taobao:https://item.taobao.com/item.htm?id=600001");
        assertEquals("https://item.taobao.com/item.htm?id=600001", taobao.getStringExtra("url"));
        assertTrue(taobao.getBooleanExtra("isTaobao", false));
        // The default of true makes this fail if isTaobao is absent, so a plain link must set it
        // to false explicitly.
        assertFalse(open(1, "https://m.example.com/page").getBooleanExtra("isTaobao", true));
    }

    @Test
    public void partnerLinksOpenTheirAppWhenInstalledElseTheWebPage() {
        String[] links = {"jd:https://item.m.jd.com/product/600009.html", "pdd:https://mobile.yangkeduo.com/goods.html?goods_id=600010",
                "taobaolite:https://item.taobao.com/item.htm?id=600001"};
        for (String link : links) {
            // With none of the partner apps installed, each link opens WebActivity with everything
            // after the first colon as url.
            Intent web = open(0, link);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(link.substring(link.indexOf(':') + 1), web.getStringExtra("url"));
        }
        // Pairs of package name and the URI scheme expected once that app is installed, read at
        // 2*i and 2*i+1 for link i.
        String[] apps = {"com.jingdong.app.mall", "openapp.jdmobile", "com.xunmeng.pinduoduo", "pinduoduo", "com.taobao.litetao", "taobaolite"};
        for (int i = 0; i < links.length; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = apps[2 * i];
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.enabled = true;
            // Each package is installed with an enabled ApplicationInfo before its link is opened
            // again.
            shadowOf(host.getPackageManager()).installPackage(app);
            assertEquals(apps[2 * i + 1], open(0, links[i]).getData().getScheme());
        }
        // After the hand-offs the most recent dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Checks the coin tab's web page: the delayed load, and which of the loading, error and page views
 * shows as the WebViewClient callbacks arrive. Before each test a user logs in, MainActivity opens
 * the coin tab, and the test takes the WebView the fragment placed as the first child of the
 * webView container. The tests call the client's callbacks by hand, because Robolectric's WebView
 * fetches nothing itself.
 */
package com.caltetor.st.modules.main.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.network.Urls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WebCoinFragmentTest {
    private MainActivity main;
    private WebView engine;

    @Before
    public void openCoinTab() throws Exception {
        TestServer.login("13900001101");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llTabCategory).performClick();
        engine = (WebView) ((ViewGroup) main.findViewById(R.id.webView)).getChildAt(0);
    }

    /**
     * Asserts that exactly one of the loading, error and web views is visible, namely the one with
     * the given id.
     */
    private void assertShown(int id) {
        for (int view : new int[]{R.id.flLoading, R.id.flError}) {
            assertEquals(view == id, main.findViewById(view).getVisibility() == View.VISIBLE);
        }
        assertEquals(id == R.id.webView, main.findViewById(R.id.webView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void coinPageLoadsAfterHalfASecondAndShowsWhenFinished() throws Exception {
        ShadowWebView shadow = shadowOf(engine);
        // Nothing is loaded after 400 ms. The further 100 ms crosses the 500 ms delay.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(null, shadow.getLastLoadedUrl());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Urls.H5_TTCOIN, shadow.getLastLoadedUrl());
        // Fetches the page at Urls.H5_TTCOIN to confirm it has the expected content. The "\A"
        // delimiter reads the whole stream as one token.
        try (Scanner page = new Scanner(new URL(Urls.H5_TTCOIN).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("每日赚金币"));
        }
        // Together with the URL, the fragment evaluates window.vue.loadData().
        assertEquals("javascript:window.vue.loadData();", shadow.getLastEvaluatedJavascript());
        assertShown(R.id.flLoading);

        // A page that starts and finishes without an error replaces the loading view with the
        // page.
        shadow.getWebViewClient().onPageStarted(engine, Urls.H5_TTCOIN, null);
        shadow.getWebViewClient().onPageFinished(engine, Urls.H5_TTCOIN);
        assertShown(R.id.webView);
    }

    @Test
    public void failedLoadShowsErrorAndTapReloadsAfterASecond() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        WebViewClient client = shadowOf(engine).getWebViewClient();
        client.onPageStarted(engine, Urls.H5_TTCOIN, null);
        client.onReceivedError(engine, -2, "net::ERR_CONNECTION_REFUSED", Urls.H5_TTCOIN);
        client.onPageFinished(engine, Urls.H5_TTCOIN);
        assertShown(R.id.flError);

        // Tapping the error view shows loading at once, but the reload fires only after 1000 ms:
        // none at 999 ms, one at 1000 ms.
        main.findViewById(R.id.flError).performClick();
        assertShown(R.id.flLoading);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, shadowOf(engine).getReloadInvocations());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, shadowOf(engine).getReloadInvocations());

        // -6 (connection closed) does not fail the load
        client.onPageStarted(engine, Urls.H5_TTCOIN, null);
        client.onReceivedError(engine, -6, "net::ERR_CONNECTION_CLOSED", Urls.H5_TTCOIN);
        client.onPageFinished(engine, Urls.H5_TTCOIN);
        assertShown(R.id.webView);
    }
}

/*
 * Tests the launch screen. On a first launch it shows the agreement dialog, which stays up after a
 * refusal and across a stop and restart. The dialog links to the service agreement, and accepting
 * it stores the consent flag and moves on to the main screen. When the screen is opened from a
 * push notice whose extras name the wallet, the splash passes the notice on, and the main screen
 * opens the wallet. A later main screen opened with a plain Intent starts nothing.
 */
package com.caltetor.st.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.blankj.utilcode.util.SPUtils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.dialog.AgreementDialog;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.mine.wallet.WalletActivity;
import com.caltetor.st.network.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchKeepsAskingForConsentUntilAccepted() throws Exception {
        TestServer.get();
        TestServer.freshApp();
        Application app = RuntimeEnvironment.getApplication();
        // Built from the package's launch Intent, the Intent a launcher tap would send.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Activity splash = controller.get();
        // Running the main looper 100 ms forward lets posted or delayed work show the dialog
        // before the test looks for it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        dialog.findViewById(R.id.btnRefuse).performClick();
        assertEquals("请点击接受并继续使用按钮，否则省它将无法为您提供服务", TestServer.toastText());
        // A single toast shows that refusing raised exactly one message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
        // Stopping and restarting while consent is missing must neither finish the splash nor drop
        // the dialog.
        controller.pause().stop().restart().resume();
        assertFalse(splash.isFinishing());
        assertTrue(dialog.isShowing());

        TextView message = dialog.findViewById(R.id.tvMsg);
        Spanned text = (Spanned) message.getText();
        // The first clickable span must cover the service agreement words. Clicking it opens a
        // page whose url extra is that agreement's address.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("服务协议", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(message);
        assertEquals(Urls.SERVICE_AGREEMENT, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));

        dialog.findViewById(R.id.btnAgree).performClick();
        // Acceptance is stored under SP_KEY_AGREEMENT, the same flag the second test sets to skip
        // the dialog.
        assertTrue(SPUtils.getInstance().getBoolean("SP_KEY_AGREEMENT"));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anOpenedNoticeIsRoutedOnceByTheMainScreen() throws Exception {
        TestServer.get();
        TestServer.freshApp();
        TestServer.login("13900000701");
        // Setting the consent flag beforehand skips the agreement dialog, so the splash goes
        // straight on.
        SPUtils.getInstance().put("SP_KEY_AGREEMENT", true);
        Bundle ext = new Bundle();
        ext.putString("openType", "0");
        ext.putString("openObj", "wallet");
        Application app = RuntimeEnvironment.getApplication();
        // The notice Intent carries the push SDK's popup extras: a title, a summary and an
        // extension bundle whose openType and openObj name the wallet.
        Intent notice = new Intent(app, SplashActivity.class).putExtra(AndroidPopupActivity.EXTRA_TITLE, "订单补贴到账")
                .putExtra(AndroidPopupActivity.EXTRA_SUMMARY, "您的订单补贴已结算到钱包").putExtra(AndroidPopupActivity.EXTRA_EXT, ext);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, notice).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The main screen is built from the Intent the splash started, so anything the splash
        // forwards from the notice reaches it.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A main screen built with a plain Intent starts nothing, so the wallet launch comes only
        // from the forwarded notice.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}

/*
 * Tests MainActivity's bottom tabs, message badge, re-entry intent and back handling, then the
 * start-up popup. setUp resets app state, reaches the test server and keeps the
 * ActivityController, so a test can deliver a new intent to the same running instance.
 */
package com.caltetor.st.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.databinding.ActivityMainBinding;
import com.caltetor.st.modules.dialog.StartDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.main.home.free.FreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        TestServer.freshApp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @Test
    public void tabs() {
        ActivityMainBinding bind = main.mBind;
        bind.llTabCategory.performClick();
        // While logged out, the category tab opens login instead of switching, and home stays
        // selected.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bind.llTabHome.isSelected());

        // Each ACTION_NOTICE broadcast to the app's package raises the badge by one. Two sends
        // show "2" once the looper runs the receivers, and opening the service tab (page 2) hides
        // the badge.
        Intent notice = new Intent(MessageReceiver.ACTION_NOTICE).setPackage(main.getPackageName());
        main.sendBroadcast(notice);
        main.sendBroadcast(notice);
        ShadowLooper.idleMainLooper();
        assertEquals("2", bind.tvMsgCount.getText().toString());
        bind.llTabService.performClick();
        assertEquals(2, bind.viewPager.getCurrentItem());
        assertEquals(View.GONE, bind.tvMsgCount.getVisibility());

        // start builds an intent that clears the task. Delivering it through newIntent to the
        // running instance selects page 3 without creating a second activity.
        MainActivity.start(main, 3);
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, back.getFlags());
        controller.newIntent(back);
        assertTrue(bind.llTabMine.isSelected());
        assertEquals(3, bind.viewPager.getCurrentItem());

        // The first back press leaves the activity running. A second press right after finishes
        // it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startPopupFollowsTheUpdateCheck() throws Exception {
        TestServer.login("13800138000");
        // Advances the main looper by one second so that delayed start-up work runs and the start
        // popup can appear.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StartDialog);
        // Tapping the popup image opens the free page.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv).performClick();
        assertEquals(FreeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

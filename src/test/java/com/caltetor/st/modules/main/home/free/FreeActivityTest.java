/*
 * Robolectric test of FreeActivity. Without a logged-in user, starting it hands off to
 * LoginActivity. Once logged in, it shows the countdown and three goods with their sold counts,
 * and only the third shows recImg1. The rules link opens WebActivity and a goods row opens
 * GoodsActivity. A second instance is destroyed right after resuming, and its countdown view must
 * not end up visible.
 */
package com.caltetor.st.modules.main.home.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.pages.goods.details.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FreeActivityTest {

    @Test
    public void newUserSeesCountdownFreeGoodsAndRules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.get();
        UserUtils.clearUserInfo();
        FreeActivity.start(app);
        // UserUtils.clearUserInfo() leaves no user, so start is expected to open LoginActivity
        // instead of FreeActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestServer.login("13900000601");
        FreeActivity.start(app);
        FreeActivity activity = Robolectric.buildActivity(FreeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView time = activity.findViewById(R.id.tvTime);
        RecyclerView list = activity.findViewById(R.id.lifeRec);
        // Both the countdown's visibility and the three list rows depend on server replies, so the
        // test polls for them instead of asserting at once.
        TestServer.waitFor(() -> time.getVisibility() == View.VISIBLE && list.getChildCount() == 3);
        // Only the prefix up to the minutes is compared, since the seconds depend on how long the
        // test has run; the full text is passed as the failure message.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("距免单资格失效还有：6天23:59:"));
        String[] sold = {"已抢2.53万件", "已抢1500件", "已抢8000件"};
        for (int i = 0; i < 3; i++) {
            assertEquals(sold[i], ((TextView) list.getChildAt(i).findViewById(R.id.recYiqin)).getText().toString());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, list.getChildAt(i).findViewById(R.id.recImg1).getVisibility());
        }

        ((ViewGroup) time.getParent()).getChildAt(0).performClick();
        // The rules trigger has no id in use here; it is reached as the first child of tvTime's
        // parent, so a layout change there breaks this step.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("url").endsWith("html/new_user_7day.html"));

        list.getChildAt(0).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // Row 0 is expected to open GoodsActivity with id 600013 as a string extra.
        assertEquals("600013", goods.getStringExtra("KEY_GOODS_ID"));

        FreeActivity.start(app);
        // The activity is taken through create, start and resume and then at once through pause,
        // stop and destroy, before its server reply can be handled.
        ActivityController<FreeActivity> left = Robolectric.buildActivity(FreeActivity.class, shadowOf(app).getNextStartedActivity()).create().start().resume();
        left.pause().stop().destroy();
        // waitFor on a time condition acts as a pause of just over one second of wall time, during
        // which pending work can run.
        long end = System.currentTimeMillis() + 1000;
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
        assertNotEquals(View.VISIBLE, left.get().findViewById(R.id.tvTime).getVisibility());
    }
}

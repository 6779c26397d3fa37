/*
 * Robolectric tests of the message tab in MainActivity. setUp calls TestServer.get() and
 * TestServer.freshApp() before each test. messagePage opens the tab through llTabService and
 * returns the MessageFragment's view. The first test expects 10 messages: tapping the third starts
 * nothing, the fourth opens WebActivity with Urls.SAVE_MONEY_COURSE, and scrolling loads an
 * eleventh. With the server offline, the list shows its empty view instead.
 */
package com.caltetor.st.modules.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.Urls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        TestServer.freshApp();
    }

    private View messagePage(MainActivity main) {
        main.mBind.llTabService.performClick();
        // findFirst().get() throws if the tab click did not add a MessageFragment.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment).findFirst().get().getView();
    }

    @Test
    public void pagesMessagesAndOpensTheirTargets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = messagePage(main).findViewById(R.id.rv);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Exact 720x1280 specs make the list lay out its rows so getChildAt can reach positions 2
        // and 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getChildAt(2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        list.getChildAt(3).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Urls.SAVE_MONEY_COURSE, page.getStringExtra("url"));

        list.scrollBy(0, 10_000);
        // Scrolling far past the end loads the next page, which adds a single message.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void listThatCannotLoadSaysItIsEmpty() {
        TestServer.offline();
        View page = messagePage(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestServer.waitFor(() -> page.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // TestServer.get() brings the server back after offline().
        TestServer.get();
    }
}

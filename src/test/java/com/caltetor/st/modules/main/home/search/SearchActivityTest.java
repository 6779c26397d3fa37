/*
 * Robolectric tests of SearchActivity. Typed text or a suggestion starts SearchResultActivity with
 * the keyword and channel. Blank input only shows a toast, and a channel button changes the
 * channel sent. History is filled by earlier result screens, can be tapped and can be cleared. Hot
 * keys mark the first entry. setUp brings TestServer up before each test, and open() waits until
 * the hot keys are loaded. assertSearched checks the next started intent.
 */
package com.caltetor.st.modules.main.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.databinding.ActivitySearchBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    /**
     * Builds the activity from the intent that SearchActivity.start sends through the application.
     * It returns only once the hot-key tags have children, so each test starts with server data
     * shown.
     */
    private static SearchActivity open() {
        SearchActivity.start(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> activity.mBind.tagsHotKey.getChildCount() > 0);
        return activity;
    }

    /**
     * The -1 default for "channel" makes a missing extra fail the check instead of passing as 0.
     */
    private static void assertSearched(SearchActivity activity, String keyword, int channel) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(keyword, intent.getStringExtra("search"));
        assertEquals(channel, intent.getIntExtra("channel", -1));
    }

    @Test
    public void searchesTypedTextOrSuggestionOnTheChosenChannel() {
        SearchActivity activity = open();
        ActivitySearchBinding bind = activity.mBind;
        // "连衣" brings up three suggestions; the second one (index 1) is tapped and searched on the
        // default channel 0.
        bind.etSearch.setText("连衣");
        TestServer.waitFor(() -> bind.rvSearchSug.getVisibility() == View.VISIBLE);
        RecyclerView sug = bind.rvSearchSug;
        assertEquals(3, sug.getAdapter().getItemCount());
        assertEquals("连衣裙女夏季", ((TextView) sug.getChildAt(1).findViewById(R.id.tv)).getText().toString());
        sug.getChildAt(1).performClick();
        assertSearched(activity, "连衣裙女夏季", 0);

        // Whitespace-only text hides the suggestions. The search button then shows the toast and
        // starts nothing, which the null next intent confirms.
        bind.etSearch.setText("  ");
        TestServer.waitFor(() -> bind.rvSearchSug.getVisibility() == View.GONE);
        bind.tvSearch.performClick();
        assertEquals("请输入关键词", TestServer.toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // flPdd switches to channel 2. The keyword " 面膜 " is expected to arrive trimmed, and the
        // IME search action starts the search just like the button.
        bind.flPdd.performClick();
        bind.etSearch.setText(" 面膜 ");
        bind.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertSearched(activity, "面膜", 2);
    }

    @Test
    public void historyIsKeptByResultsShownTappedAndCleared() {
        // Two result screens are opened first: "口红" with the flag false and "女装" with it true. The
        // true one shows the plain title bar with the keyword as its title instead of the search
        // bar. Below, only the false one appears in history.
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), "口红", false, 0);
        Robolectric.buildActivity(SearchResultActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), "女装", true, 0);
        SearchResultActivity category = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, category.mBind.titleBar.getVisibility());
        assertEquals(View.GONE, category.mBind.titleBarSearch.getVisibility());
        assertEquals("女装", category.mBind.tvTitle.getText().toString());

        SearchActivity activity = open();
        ActivitySearchBinding bind = activity.mBind;
        assertEquals(View.VISIBLE, bind.rlHistory.getVisibility());
        assertEquals("口红", ((TextView) bind.tagsHistory.getChildAt(0)).getText().toString());
        // Every history tag is checked, not only the first, so "女装" is absent anywhere in the
        // list.
        for (int i = 0; i < bind.tagsHistory.getChildCount(); i++) {
            assertFalse("女装".contentEquals(((TextView) bind.tagsHistory.getChildAt(i)).getText()));
        }
        // Tapping a history tag searches that word on channel 0.
        bind.tagsHistory.getChildAt(0).performClick();
        assertSearched(activity, "口红", 0);

        bind.tvClearHistory.performClick();
        assertEquals(View.GONE, bind.rlHistory.getVisibility());
        assertEquals(0, bind.tagsHistory.getChildCount());
    }

    @Test
    public void hotKeysMarkTheFirstAndSearchOnTap() {
        SearchActivity activity = open();
        ActivitySearchBinding bind = activity.mBind;
        // Six hot keys are expected. Only the first is selected and carries a right-hand drawable,
        // since index 2 of getCompoundDrawables is the right side. Tapping the third (index 2)
        // searches "面膜".
        assertEquals(6, bind.tagsHotKey.getChildCount());
        TextView first = (TextView) bind.tagsHotKey.getChildAt(0);
        assertEquals("连衣裙", first.getText().toString());
        assertTrue(first.isSelected());
        assertNotNull(first.getCompoundDrawables()[2]);
        assertFalse(bind.tagsHotKey.getChildAt(2).isSelected());
        bind.tagsHotKey.getChildAt(2).performClick();
        assertSearched(activity, "面膜", 0);
    }
}

/*
 * Tests FilterSearchActivity as opened from the filter screen's search bar. Typed text or a
 * history tag finds types in the loaded filter, and tapping a result opens QuestionActivity with
 * that type. Each search is saved in the HistoryUtils list under HISTORY and shown as tags, which
 * llClear empties.
 */
package com.caltetor.st.pages.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.FilterBean;
import com.caltetor.st.utils.HistoryUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterSearchActivityTest {
    /**
     * Must match the key the activity saves its history under, since the test seeds and reads the
     * list through it.
     */
    private static final String HISTORY = "SP_KEY_FILTER_SEARCH_HISTORYS";
    private FilterSearchActivity search;

    @Before
    public void setUp() {
        TestServer.get();
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }

    /** The search opened from the filter screen's search bar. */
    private void openFromFilter() {
        FilterActivity filter = FilterFragmentTest.open();
        filter.findViewById(R.id.llSearch).performClick();
        // Built from the intent FilterActivity started, so its extras reach the search.
        search = Robolectric.buildActivity(FilterSearchActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
    }

    private TextView firstResult() {
        RecyclerView results = search.findViewById(R.id.rvResult);
        // Results come in after the text changes, so this waits for a first row before reading it.
        TestServer.waitFor(() -> results.getChildCount() > 0);
        return results.getChildAt(0).findViewById(R.id.tv);
    }

    @Test
    public void typedTextFindsATypeWhoseQuestionsOpenOnATap() {
        openFromFilter();
        // Shares only 恤 with the result T恤, so matching is not plain containment of the whole
        // text.
        search.<EditText>findViewById(R.id.et).setText("恤衫");

        // The tap below goes to the view two levels above the text, where the row takes clicks.
        assertEquals("T恤", firstResult().getText().toString());
        ((View) firstResult().getParent().getParent()).performClick();
        Intent questions = shadowOf(search).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), questions.getComponent().getClassName());
        // The first T恤 found belongs to a women's sub, so its key is 女T恤.
        assertEquals("女T恤", ((FilterBean.SubBean.TypeBean) questions.getSerializableExtra("typeBean")).getKey());
        // The typed text, not the result's name, is what gets saved.
        assertEquals(List.of("恤衫"), HistoryUtils.get(HISTORY));
    }

    @Test
    public void historyTagsSearchAgainAndAreCleared() {
        // Seeded before opening so it shows as a tag.
        HistoryUtils.add(HISTORY, "裙");
        openFromFilter();
        TagFlowLayout tags = search.findViewById(R.id.tagFlowLayout);

        tags.getChildAt(0).performClick();
        assertEquals("连衣裙", firstResult().getText().toString());
        search.<EditText>findViewById(R.id.et).setText("手机");
        // No match still gives one row, holding this message.
        assertEquals("未搜索到结果", firstResult().getText().toString());
        search.findViewById(R.id.llClear).performClick();
        // Clearing removes both the tags and the saved list.
        assertEquals(0, tags.getChildCount());
        assertTrue(HistoryUtils.get(HISTORY).isEmpty());
    }
}

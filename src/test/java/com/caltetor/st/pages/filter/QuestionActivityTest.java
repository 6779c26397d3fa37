/*
 * Tests QuestionActivity for the T恤 type. setUp reaches it through the filter screen and waits for
 * its three questions, and tap() picks an option by question and option position. Submitting
 * switches from pageQuestion to pageResult, whose tvCount and rvGoods give the matches, and
 * onBackPressed returns to the questions except while a filtering is running. The tall screen
 * keeps all three question rows laid out, which option() needs because it indexes laid-out
 * children.
 */
package com.caltetor.st.pages.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.pages.goods.details.GoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // all three questions on the screen
public class QuestionActivityTest {
    private QuestionActivity questions;

    @Before
    public void setUp() {
        TestServer.get();
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        // the T恤 questions, opened from the filter screen: 1 版型 (single), 2 颜色 (multiple), 3 预算 (price)
        FilterActivity filter = FilterFragmentTest.open();
        // The first right-pane row holds its own list of types; tapping its first type starts
        // QuestionActivity.
        RecyclerView types = filter.<RecyclerView>findViewById(R.id.rvSub).getChildAt(0).findViewById(R.id.rvType);
        types.getChildAt(0).performClick();
        questions = Robolectric.buildActivity(QuestionActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        // Exactly three rows, one per question.
        TestServer.waitFor(() -> questions.<RecyclerView>findViewById(R.id.rv).getChildCount() == 3);
    }

    private View option(int question, int option) {
        RecyclerView options = questions.<RecyclerView>findViewById(R.id.rv).getChildAt(question).findViewById(R.id.rvOption);
        return options.getChildAt(option);
    }

    private void tap(int question, int option) {
        option(question, option).performClick();
        // Lets work posted up to 100 ms after the tap run, so the choice is recorded before the
        // next tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private RecyclerView submit() {
        questions.findViewById(R.id.tvSubmit).performClick();
        return results();
    }

    private RecyclerView results() {
        TestServer.waitFor(() -> questions.findViewById(R.id.pageResult).getVisibility() == View.VISIBLE);
        return questions.findViewById(R.id.rvGoods);
    }

    private String count() {
        return questions.<TextView>findViewById(R.id.tvCount).getText().toString();
    }

    @Test
    public void answersFindTheMatchingGoodsAndARowOpensIt() {
        tap(0, 0);
        tap(1, 0);
        tap(2, 0);
        questions.findViewById(R.id.tvSubmit).performClick();
        // Back is pressed while the filtering runs; it only raises this toast, and the results
        // still come.
        questions.onBackPressed();
        assertEquals("正在筛选中...", TestServer.toastText());

        RecyclerView goods = results();
        assertEquals("1", count());
        // The count text and the laid-out rows come separately, so the row is awaited after the
        // count.
        TestServer.waitFor(() -> goods.getChildCount() == 1);
        goods.getChildAt(0).performClick();
        assertEquals(GoodsActivity.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void singleAnswersReplaceEachOtherMultipleOnesAddUpAndResetClearsAll() {
        // Option 1 then option 0 of a single-choice question leaves only option 0 chosen.
        tap(0, 1);
        tap(0, 0);
        // 女T恤 宽松
        assertEquals("2", submitAndCount());
        questions.onBackPressed();
        // Back from the results shows the questions again, with the answers kept.
        assertEquals(View.VISIBLE, questions.findViewById(R.id.pageQuestion).getVisibility());

        // Both colours stay chosen, since this question takes several answers.
        tap(1, 1);
        tap(1, 0);
        // 女T恤 宽松 黑色 白色: no title holds both colours
        assertEquals("0", submitAndCount());
        questions.onBackPressed();
        // Reset clears every answer; the looper is idled so the change is applied before
        // submitting.
        questions.findViewById(R.id.tvReset).performClick();
        ShadowLooper.idleMainLooper();
        // 女T恤
        assertEquals("2", submitAndCount());
    }

    private String submitAndCount() {
        submit();
        return count();
    }

    @Test
    public void rowsOfTheFirstScreenSlideInOneAfterAnother() {
        // frames at their vsync times only, so that the looper's clock shows an animation on its way
        ShadowChoreographer.setPaused(true);
        // Only the budget is answered, which matches two goods.
        tap(2, 0);
        RecyclerView goods = submit();
        TestServer.waitFor(() -> goods.getChildCount() == 2);

        View first = goods.getChildAt(0);
        View second = goods.getChildAt(1);
        // With frames paused, the animation is read part way: the first row has finished, while
        // the second is still below half opacity and more than 125 dp lower.
        assertEquals(1f, first.getAlpha(), 0.01f);
        assertTrue(second.getAlpha() < 0.5f);
        assertTrue(second.getTranslationY() > ConvertUtils.dp2px(125));
        // The second row later reaches full opacity and its resting place.
        TestServer.waitFor(() -> second.getAlpha() == 1f && second.getTranslationY() == 0f);
    }
}

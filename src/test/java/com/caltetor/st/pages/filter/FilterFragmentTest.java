/*
 * Tests of the filter screen: FilterActivity shows groups in the left pane (rvFilter) and the
 * tapped group's subs in the right pane (rvSub). The filter comes either from the server or from
 * JSON cached in SPUtils under SP_KEY_FILTER_JSON, with its fetch time under
 * SP_KEY_FILTER_JSON_TIME. Loaded groups sit in the static FilterFragment.filterBeans, which
 * outlives each activity. open() and rows() are package-visible so the search and question tests
 * reuse them to reach the same screen.
 */
package com.caltetor.st.pages.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.FilterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {
    /**
     * One group, 儿童, with one sub and one type; none of these are among the server's groups, so
     * seeing 儿童 proves the cache was read.
     */
    private static final String CACHED = "[{\"name\":\"儿童\",\"data\":[{\"name\":\"童装\",\"data\":[{\"name\":\"卫衣\",\"questions\":[]}]}]}]";

    @Before
    public void setUp() {
        TestServer.get();
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }

    /** FilterActivity opened in a fresh process (no groups loaded yet), until its groups are in. */
    static FilterActivity open() {
        // filterBeans is static, so it is emptied to make the activity load as in a fresh process
        // instead of reusing an earlier test's groups.
        FilterFragment.filterBeans.clear();
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        // Waits until at least one group row is laid out.
        TestServer.waitFor(() -> activity.<RecyclerView>findViewById(R.id.rvFilter).getChildCount() > 0);
        return activity;
    }

    /** The texts of the rows a pane shows (the first text of each row). */
    static List<String> rows(FilterActivity activity, int pane) {
        // Reads only laid-out children, so rows scrolled off screen are not listed.
        RecyclerView list = activity.findViewById(pane);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.tv)).getText().toString());
        }
        return texts;
    }

    @Test
    public void groupsAndTypesOfTheServersFilterShowInTwoPanes() {
        // Emptied here directly, since open() would set up the activity before the observer below
        // could be registered.
        FilterFragment.filterBeans.clear();
        // An array so the anonymous observer can set it.
        boolean[] subsChanged = {false};
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class);
        // watching the right pane's adapter from its creation, before the filter can come in
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull View view, Bundle state) {
                // Registered as soon as the fragment's view exists, so the right pane's first
                // notification is not missed; the false passed below limits the callbacks to this
                // manager's own fragments.
                view.<RecyclerView>findViewById(R.id.rvSub).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        subsChanged[0] = true;
                    }
                });
            }
        }, false);
        // The observer is in place before setup() starts the activity and its load.
        FilterActivity activity = controller.setup().get();
        // the right pane is told of the first group's subs on the first load, without a tap
        TestServer.waitFor(() -> subsChanged[0]);

        // The server's three groups; the second row, 男士, is tapped next, and its one sub, 裤子, must
        // replace the first group's two.
        assertEquals(List.of("女士", "男士", "美妆"), rows(activity, R.id.rvFilter));
        assertEquals(List.of("上衣", "鞋子"), rows(activity, R.id.rvSub));
        ((ViewGroup) activity.<RecyclerView>findViewById(R.id.rvFilter).getChildAt(1)).performClick();
        TestServer.waitFor(() -> rows(activity, R.id.rvSub).equals(List.of("裤子")));
        // The fetched JSON is cached whole, including 短裤, which neither pane shows.
        assertTrue(SPUtils.getInstance().getString(FilterFragment.SP_KEY_FILTER_JSON).contains("短裤"));
    }

    @Test
    public void cacheIsUsedForADayThenFetchedAgain() {
        SPUtils.getInstance().put(FilterFragment.SP_KEY_FILTER_JSON, CACHED);
        // A timestamp one minute short of a day old, so the cache is still used and only its group
        // shows.
        SPUtils.getInstance().put(FilterFragment.SP_KEY_FILTER_JSON_TIME, System.currentTimeMillis() - TimeConstants.DAY + 60_000);
        assertEquals(List.of("儿童"), rows(open(), R.id.rvFilter));

        // One minute past a day, so the server's groups are fetched and the stored time is reset
        // to within a minute of now.
        SPUtils.getInstance().put(FilterFragment.SP_KEY_FILTER_JSON_TIME, System.currentTimeMillis() - TimeConstants.DAY - 60_000);
        assertEquals(List.of("女士", "男士", "美妆"), rows(open(), R.id.rvFilter));
        assertTrue(System.currentTimeMillis() - SPUtils.getInstance().getLong(FilterFragment.SP_KEY_FILTER_JSON_TIME) < 60_000);
    }

    @Test
    public void eachTypesKeyTakesTheGenderOrAgeOfItsGroupOrSub() {
        // Three groups: 儿童 names an age, 服饰 splits into 女装 and 男装, and 家居 names neither.
        SPUtils.getInstance().put(FilterFragment.SP_KEY_FILTER_JSON, "[{\"name\":\"儿童\",\"data\":[{\"name\":\"童装\",\"data\":[{\"name\":\"卫衣\"}]}]},"
                + "{\"name\":\"服饰\",\"data\":[{\"name\":\"女装\",\"data\":[{\"name\":\"卫衣\"}]},{\"name\":\"男装\",\"data\":[{\"name\":\"卫衣\"}]}]},"
                + "{\"name\":\"家居\",\"data\":[{\"name\":\"床品\",\"data\":[{\"name\":\"枕头\"}]}]}]");
        // A timestamp of now keeps this cache in use.
        SPUtils.getInstance().put(FilterFragment.SP_KEY_FILTER_JSON_TIME, System.currentTimeMillis());
        open();

        List<String> keys = new ArrayList<>();
        for (FilterBean group : FilterFragment.filterBeans) {
            for (FilterBean.SubBean sub : group.getData()) {
                sub.getData().forEach(type -> keys.add(type.getKey()));
            }
        }
        // Traced: 卫衣 under 儿童 takes the group's name, under 女装 and 男装 it takes 女 or 男 from the
        // sub, and 枕头 under 家居 keeps its own name.
        assertEquals(List.of("儿童卫衣", "女卫衣", "男卫衣", "枕头"), keys);
    }
}

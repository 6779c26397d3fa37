/*
 * Opens the douwu category screen, DouwuActivity, after a TestServer login. It checks that five
 * categories become tabs whose pages load their own items, and that without a user start redirects
 * to login. The static helpers work in sequence: open builds the activity from the intent start
 * queued and waits for the pager adapter, page takes a category's fragment from that adapter, and
 * title reads a laid-out row's title.
 */
package com.caltetor.st.modules.main.home.douwu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DouwuActivityTest {

    /** The douwu screen as the home strip's "more" tile opens it, its categories loaded. */
    static ViewPager open() throws Exception {
        TestServer.login("13800138000");
        Application app = RuntimeEnvironment.getApplication();
        DouwuActivity.start(app);
        DouwuActivity activity = Robolectric.buildActivity(DouwuActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp);
        TestServer.waitFor(() -> vp.getAdapter() != null);
        return vp;
    }

    static DouwuFragment page(ViewPager vp, int position) {
        return (DouwuFragment) ((FragmentPagerAdapter) vp.getAdapter()).getItem(position);
    }

    static String title(RecyclerView rv, int position) {
        // findViewByPosition returns null for a row not laid out yet, so this is called only after
        // the list shows items.
        return ((TextView) rv.getLayoutManager().findViewByPosition(position).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void eachCategoryIsATabShowingItsOwnItems() throws Exception {
        ViewPager vp = open();
        assertEquals(5, vp.getAdapter().getCount());
        // Child 0 of the tab layout is the strip holding one view per tab, so child 4 is the fifth
        // tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) vp.getRootView().findViewById(R.id.tablayout)).getChildAt(0);
        TextView shoes = (TextView) tabs.getChildAt(4);
        assertEquals("女鞋", shoes.getText().toString());

        // Clicking the tab moves the pager to position 4, whose page then loads the 4 items of 女鞋.
        shoes.performClick();
        RecyclerView rv = page(vp, 4).mBind.rv;
        TestServer.waitFor(() -> rv.getAdapter() instanceof DouwuGridAdapter && rv.getAdapter().getItemCount() == 4);
        assertEquals(4, vp.getCurrentItem());
        assertEquals("厚底小白鞋", title(rv, 0));
    }

    @Test
    public void withoutLoginTheScreenSendsToLogin() {
        // With the user info cleared, start goes to LoginActivity instead.
        UserUtils.clearUserInfo();
        Application app = RuntimeEnvironment.getApplication();
        DouwuActivity.start(app);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

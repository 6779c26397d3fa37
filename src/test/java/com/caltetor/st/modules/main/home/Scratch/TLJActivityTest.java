package com.caltetor.st.modules.main.home.Scratch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.modules.goods.TLJGoodsListFragment;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.viewModel.CommoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TLJActivityTest {

    @Test
    public void showsTabsBalanceCountdownAndRedPacketGoodsOnEveryPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.get();
        UserUtils.clearUserInfo();
        TLJActivity.start(app);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TestServer.login("13900000602");
        TLJActivity.start(app);
        TLJActivity activity = Robolectric.buildActivity(TLJActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        TestServer.waitFor(() -> pager.getAdapter() != null && !((TextView) activity.findViewById(R.id.tvHour)).getText().toString().isEmpty());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("女装", pager.getAdapter().getPageTitle(1));
        assertEquals("0元可用", ((TextView) activity.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvDay)).getText().toString());

        TLJGoodsListFragment page = (TLJGoodsListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> page.mBind.rv.getAdapter() instanceof BaseAdapter && page.mBind.rv.getAdapter().getItemCount() == 20);
        page.mBind.rv.scrollBy(0, 100_000);
        TestServer.waitFor(() -> page.mBind.rv.getAdapter().getItemCount() == 23);
        List<CommoDetail.DataBeanX.DataBean> goods = ((BaseAdapter<CommoDetail.DataBeanX.DataBean>) page.mBind.rv.getAdapter()).getData();
        for (CommoDetail.DataBeanX.DataBean bean : goods) {
            assertEquals(bean.getItemId(), "tljShop", bean.getShowType());
        }
        assertEquals("600023", goods.get(22).getItemId());
    }
}

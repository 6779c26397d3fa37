/*
 * Exercises the douwu video feed, DouwuDetailActivity, opened the way its category grid does. feed
 * fetches the first 20 items of a category from the API, finds the tapped item's index and starts
 * the activity with them. Each scenario then acts on one row's data binding taken through page,
 * and checks both the screen and the server state, read back through collected and taskDone. The
 * scenarios cover playback, next-page loading, collect and uncollect, like, share and two buy
 * paths. items is set by feed and used by assertions that compare against the fetched list.
 */
package com.caltetor.st.modules.main.home.douwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.caltetor.st.TestServer;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.databinding.ItemRvDouwuDetailBinding;
import com.caltetor.st.modules.goods.share.GoodsShareActivity;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsActivity;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DouwuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class DouwuDetailActivityTest {

    private List<DouwuModel.DataBean> items;

    /** The feed as the grid of category cid opens it on the tapped item. */
    private DouwuDetailActivity feed(int cid, String itemId) throws IOException {
        // Page 1 with size 20, the same first page the activity is told it starts from by the last
        // argument to start.
        items = RetrofitUtils.getService().getDouWuList(cid, 20, 1).execute().body().getData();
        int index = 0;
        // Throws IndexOutOfBoundsException if the id is not in that first page.
        while (!items.get(index).getItemId().equals(itemId)) {
            index++;
        }
        Application app = RuntimeEnvironment.getApplication();
        // A copy of the list is passed, so changes made to the passed list do not alter items.
        DouwuDetailActivity.start(app, new ArrayList<>(items), index, cid, 1);
        return Robolectric.buildActivity(DouwuDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static ItemRvDouwuDetailBinding page(DouwuDetailActivity feed, int position) {
        // getBinding needs a row view that is laid out, so position must be near the item the feed
        // opened on.
        return DataBindingUtil.getBinding(feed.mBind.rv.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void feedPlaysTheTappedItemAndLoadsTheNextPageNearTheEnd() throws Exception {
        TestServer.login("13900139001");
        // 600005 sits at index 1 of category 0, so row 1 shows its title and its video is the one
        // Jzvd currently plays.
        DouwuDetailActivity feed = feed(0, "600005");
        assertEquals("熬夜党必备补水面膜 实测一周", page(feed, 1).tvTitle.getText().toString());
        assertEquals(items.get(1).getVideoUrl(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());

        // Scrolling to row 18 of 20 is close enough to the end to request page 2, bringing the
        // list to 23.
        feed.mBind.rv.smoothScrollToPosition(18);
        TestServer.waitFor(() -> feed.mBind.rv.getAdapter().getItemCount() == 23);
        assertEquals("碎花雪纺裙", feed.dataBeans.get(22).getItemTitle());
    }

    private static boolean collected(String itemId) {
        try {
            // The server reports a collected item as data "1"; an I/O failure is rethrown
            // unchecked so callers need not declare IOException.
            return "1".equals(RetrofitUtils.getService().getCollectStatus(itemId).execute().body().getData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean taskDone(String name) {
        try {
            // Returns whether the first task with that name has state 1, and false when no task
            // has the name.
            for (TaskBean task : RetrofitUtils.getService().getTaskList().execute().body().getData()) {
                if (task.getName().equals(name)) {
                    return task.getState() == 1;
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void collectAndUncollectReachTheServerAndCompleteTheFirstCollectTask() throws Exception {
        TaskUtils.clear();
        TestServer.login("13900139002");
        ItemRvDouwuDetailBinding page = page(feed(0, "600005"), 1);
        page.ivCollect.performClick();
        // The collect call completes before the label reads 已收藏 and the server shows the item
        // collected; the first_collect task is then polled until done.
        TestServer.waitFor(() -> "收藏成功".equals(TestServer.toastText()));
        assertEquals("已收藏", page.tvCollect.getText().toString());
        assertTrue(collected("600005"));
        TestServer.waitFor(() -> taskDone("first_collect"));

        // The second click flips the label to 收藏 at once, before the server confirms, so the
        // server state is polled afterwards.
        page.ivCollect.performClick();
        assertEquals("收藏", page.tvCollect.getText().toString());
        TestServer.waitFor(() -> !collected("600005"));
    }

    @Test
    public void uncollectRefusedByTheServerShowsCollectedAgain() throws Exception {
        TestServer.login("13900139003");
        // Collecting on the server before the feed opens makes the row start as collected;
        // cancelling it afterwards, without the screen knowing, makes the next uncollect fail on
        // the server.
        RetrofitUtils.getService().onCollectAdd("C", "600006", "丝绒口红", "", 49, 15, 1.7).execute();
        DouwuDetailActivity feed = feed(4, "600006");
        ItemRvDouwuDetailBinding page = page(feed, 1);
        assertEquals("已收藏", page.tvCollect.getText().toString());
        RetrofitUtils.getService().onCollectCancel("C", "600006").execute();

        // The label flips to 收藏 immediately, and once the server's 未收藏该商品 reply arrives it goes
        // back to 已收藏 with the icon selected again.
        page.ivCollect.performClick();
        assertEquals("收藏", page.tvCollect.getText().toString());
        TestServer.waitFor(() -> "未收藏该商品".equals(TestServer.toastText()));
        assertEquals("已收藏", page.tvCollect.getText().toString());
        assertTrue(page.ivCollect.isSelected());
    }

    @Test
    public void likeCountsOnceAndShareOpensTheItemsShareScreen() throws Exception {
        TestServer.login("13900139004");
        DouwuDetailActivity feed = feed(4, "600006");
        ItemRvDouwuDetailBinding page = page(feed, 1);
        // A second tap must not add another like; the count reads 861 after both taps.
        page.ivLike.performClick();
        page.ivLike.performClick();
        assertEquals("861", page.tvLike.getText().toString());

        page.llShare.performClick();
        // Share starts GoodsShareActivity right away, carrying the item id as itemId.
        Intent share = shadowOf(feed).getNextStartedActivity();
        assertEquals(GoodsShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("600006", share.getStringExtra("itemId"));
    }

    @Test
    public void buyHandsTheItemToTaobaoWithItsActivity() throws Exception {
        // the hand-off starts from utilcode's top activity; utilcode tracks the Application it was first given
        Utils.init(RuntimeEnvironment.getApplication());
        TestServer.login("13900139005");
        DouwuDetailActivity feed = feed(0, "600001");
        ItemRvDouwuDetailBinding page = page(feed, 0);
        // The first buy tap ends with the 授权成功 toast; only the second tap produces the hand-off.
        page.buyBtn.performClick();
        TestServer.waitFor(() -> "授权成功".equals(TestServer.toastText()));

        page.buyBtn.performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still read it.
        TestServer.waitFor(() -> shadowOf(feed).peekNextStartedActivity() != null);
        String link = shadowOf(feed).getNextStartedActivity().getDataString();
        // The link must be a Taobao click URL ending in this item's activityId.
        assertTrue(link, link.startsWith("https://s.click.taobao.com/") && link.endsWith("&activityId=act600001"));
    }

    @Test
    public void buyWithTheSuiteOpensTheGoodsPageWithTheCouponPeriod() throws Exception {
        // With suite 1 saved, the buy tap opens GoodsActivity instead of handing off.
        BaiChuanSuitUtil.saveSuit(1);
        TestServer.login("13900139006");
        DouwuDetailActivity feed = feed(1, "600009");
        // 600009 sits at index 2 of category 1.
        page(feed, 2).buyBtn.performClick();
        // Suite 0 is restored right after the click, so later scenarios run without the suite.
        BaiChuanSuitUtil.saveSuit(0);
        Intent goods = shadowOf(feed).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods bean travels as a Serializable extra and must carry the item's coupon start
        // and end times unchanged.
        CommoDetail.DataBeanX.DataBean bean = (CommoDetail.DataBeanX.DataBean) goods.getSerializableExtra("KEY_GOODS_DETAILS_BEAN");
        assertEquals(1735660800000L, bean.getCouponStartTime());
        assertEquals(1798732800000L, bean.getCouponEndTime());
    }
}

/*
 * Robolectric tests of SearchResultActivity opened for "连衣裙". setUp waits until the first page
 * lists 600001 then 600023. The helpers read a page's list by fragment index, poll for an exact id
 * order, search by typing and clicking, and lay out a list by hand so its children can be clicked.
 * The tests check both sort pages, the empty-result view and the empty-keyword toast. They check
 * that the coupon toggle, channel buttons and view mode reload the pages. They check the filter
 * dialog's price checks and its reset.
 */
package com.caltetor.st.modules.main.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ActivitySearchResultBinding;
import com.caltetor.st.pages.goods.adapter.GoodsGridAdapter;
import com.caltetor.st.viewModel.CommoDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    /**
     * Set again in setUp for every test, since JUnit makes a new instance per test method.
     */
    private SearchResultActivity activity;
    private ActivitySearchResultBinding bind;

    @Before
    public void setUp() {
        TestServer.get();
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), "连衣裙", false, 0);
        activity = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        bind = activity.mBind;
        shows(0, "600001", "600023");
    }

    /**
     * Takes the fragment at the given index of the fragment manager's list, which assumes that
     * list follows the pager's page order.
     */
    private RecyclerView list(int page) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(page);
        return fragment.getView().findViewById(R.id.rv);
    }

    /** Waits until the page (0 综合, 1 销量) shows these goods in this order. */
    private void shows(int page, String... ids) {
        // The lambda reads the list again on each poll, since a reload may swap its adapter. List
        // equality is order-sensitive, and with no ids the wait holds only for an empty page.
        TestServer.waitFor(() -> list(page).getAdapter() instanceof BaseAdapter && Arrays.asList(ids).equals(
                ((BaseAdapter<CommoDetail.DataBeanX.DataBean>) list(page).getAdapter()).getData().stream()
                        .map(CommoDetail.DataBeanX.DataBean::getItemId).collect(Collectors.toList())));
    }

    private void search(String text) {
        bind.edt.setText(text);
        bind.search.performClick();
    }

    private static void click(RecyclerView list, int position) {
        // A raw 1000 passed as a MeasureSpec has zero mode bits, which is UNSPECIFIED with size
        // 1000. Measuring and laying out the list creates child views so that getChildAt(position)
        // finds one.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(position).performClick();
    }

    /**
     * A keyword with no matches empties page 0, after which the list's first child is expected to
     * be the empty view with its hint text.
     */
    private void showsNoMatch() {
        search("不存在的宝贝");
        shows(0);
        RecyclerView list = list(0);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals("没有找到相关结果，试试其他搜索词吧～", ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void showsBothSortsAnEmptyViewAndServerErrors() {
        // The sales page holds the same two goods in the reverse order.
        shows(1, "600023", "600001");
        bind.tabSale.performClick();
        assertEquals(1, bind.vp.getCurrentItem());
        assertTrue(bind.tabSale.isSelected());
        assertFalse(bind.tabAll.isSelected());

        showsNoMatch();

        search("");
        // An empty keyword is expected to give only a toast, which is polled for.
        TestServer.waitFor(() -> "搜索关键词不能为空".equals(TestServer.toastText()));
    }

    @Test
    public void couponChannelAndModeReloadThePages() {
        // Each step narrows or swaps the results: only-coupon leaves 600001, flJd gives 600009,
        // and flVIP gives 600011. flVIP also deselects and disables the coupon toggle.
        bind.llOnlyCoupon.performClick();
        shows(0, "600001");
        bind.flJd.performClick();
        shows(0, "600009");
        bind.flVIP.performClick();
        assertFalse(bind.llOnlyCoupon.isSelected());
        assertFalse(bind.llOnlyCoupon.isEnabled());
        shows(0, "600011");

        // The mode button turns the lists into GoodsGridAdapter with a GridLayoutManager; page 1
        // is checked and keeps its result.
        bind.ivMode.performClick();
        assertTrue(list(1).getAdapter() instanceof GoodsGridAdapter);
        assertTrue(list(1).getLayoutManager() instanceof GridLayoutManager);
        shows(1, "600011");

        // After switching back to flTb and searching again, page 0 is still in grid mode, and the
        // no-match view is checked again in that mode.
        bind.flTb.performClick();
        search("小白鞋");
        shows(0, "600003", "600017");
        assertTrue(list(0).getAdapter() instanceof GoodsGridAdapter);
        showsNoMatch();
    }

    @Test
    public void filterChecksPricesAndResetClearsThem() {
        // With flSn chosen, opening the filter is expected to show the failure toast.
        bind.flSn.performClick();
        bind.llFilter.performClick();
        assertEquals("获取数据失败，请稍后再试", TestServer.toastText());

        bind.flTb.performClick();
        // filterDialogs[0] is filled only after flTb is chosen, so the test waits for it before
        // opening the filter.
        TestServer.waitFor(() -> activity.filterDialogs[0] != null);
        SearchFilterDialog dialog = activity.filterDialogs[0];
        bind.llFilter.performClick();
        TestServer.waitFor(() -> dialog.isResumed());
        // A minimum of 80 above a maximum of 60 is rejected with a toast, and the dialog stays
        // added.
        dialog.mBind.etPriceMin.setText("80");
        dialog.mBind.etPriceMax.setText("60");
        dialog.mBind.btnOk.performClick();
        assertEquals("最高价不能低于最低价", TestServer.toastText());
        assertTrue(dialog.isAdded());

        // A range of 60 to 80 leaves only 600023, and the filter button turns selected.
        dialog.mBind.etPriceMin.setText("60");
        dialog.mBind.etPriceMax.setText("80");
        dialog.mBind.btnOk.performClick();
        shows(0, "600023");
        assertTrue(bind.llFilter.isSelected());

        // The reopened dialog still holds the 80 entered before. Reset empties both price fields,
        // the first shop type row is chosen, and confirming gives 600001.
        bind.llFilter.performClick();
        TestServer.waitFor(() -> dialog.isResumed());
        assertEquals("80", dialog.mBind.etPriceMax.getText().toString());
        dialog.mBind.btnReset.performClick();
        assertEquals("", dialog.mBind.etPriceMin.getText().toString());
        assertEquals("", dialog.mBind.etPriceMax.getText().toString());
        click(dialog.mBind.rvShopType, 0);
        dialog.mBind.btnOk.performClick();
        shows(0, "600001");
    }
}

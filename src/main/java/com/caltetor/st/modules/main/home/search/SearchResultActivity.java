/*
 * Shows goods search results for one keyword across five shopping channels, on two result pages
 * with different sort keys. The activity holds the shared query state in public fields: the
 * keyword, the channel code, list or grid mode, the coupon-only toggle and one filter dialog per
 * channel. Each ZongFragment reads these fields when it builds a request. Controls update that
 * state and then post EventReSearch or EventSearchResultShowModeChanged on the default EventBus,
 * which the fragments handle by reloading or by changing their layout. Filter dialogs are fetched
 * asynchronously for each channel and are fetched again whenever the keyword changes.
 */
package com.caltetor.st.modules.main.home.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.SearchFilterBean;
import com.caltetor.st.databinding.ActivitySearchResultBinding;
import com.caltetor.st.event.EventReSearch;
import com.caltetor.st.event.EventSearchResultShowModeChanged;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.HistoryUtils;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.utils.Util;
import com.caltetor.st.widgets.SelectHelper;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {

    public ActivitySearchResultBinding mBind;
    /**
     * Index into blocks, so it must be 0 to 4; any other value makes blocks[channel] throw in
     * onCreate.
     */
    private int channel;
    /**
     * True when the screen is opened from a category rather than a typed search: the fixed title
     * bar replaces the editable search bar and the keyword is not added to search history.
     */
    public boolean needHideSearch;

    private List<ZongFragment> fragments = new ArrayList<>();

    public String search = "";
    /**
     * Channel code sent with every search request; it is set from blocks and follows the selected
     * channel tab.
     */
    public String block = "tb";
    /**
     * 列表/网格模式
     */
    public boolean isList = true;
    /**
     * One filter dialog per channel, indexed like blocks; a slot is null until that channel's
     * filter reply arrives for the current keyword.
     */
    public SearchFilterDialog[] filterDialogs = new SearchFilterDialog[5];
    public SelectHelper channelSelectHelper;
    public String[] blocks = {"tb", "jd", "pdd", "sn", "vip"};

    /**
     * Records a click event whose name depends on needHideSearch, then opens the screen with the
     * keyword, the flag and the channel index as extras.
     */
    public static void start(Context context, String search, boolean needHideSearch, int channel) {
        if (needHideSearch) {
            AppStatsUtils.trackClick("classify");
        } else {
            AppStatsUtils.trackClick("key_search");
        }
        Intent intent = new Intent(context, SearchResultActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("search", search);
        intent.putExtra("needHideSearch", needHideSearch);
        intent.putExtra("channel", channel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        mBind.tvBack.setOnClickListener(v -> finish());
        search = getIntent().getStringExtra("search");
        needHideSearch = getIntent().getBooleanExtra("needHideSearch", false);
        channel = getIntent().getIntExtra("channel", 0);
        // Maps the channel index to its code, e.g. 2 gives "pdd".
        block = blocks[channel];
        // The coupon-only toggle does not apply to the "vip" channel, so it is disabled and greyed
        // out there.
        mBind.llOnlyCoupon.setEnabled(!"vip".equals(block));
        mBind.llOnlyCouponText.setTextColor("vip".equals(block) ? ResUtils.getColor(R.color.c_text_gray) : ResUtils.getColor(R.color.c_text_normal));
        mBind.llOnlyCouponImage.setColorFilter("vip".equals(block) ? ResUtils.getColor(R.color.c_text_gray) : ResUtils.getColor(R.color.c_text_normal));
        initTitleBar();
        initViews();
        loadData();
    }

    private void initTitleBar() {
        mBind.ivBack.setOnClickListener(view -> finish());
        mBind.titleBarSearch.setVisibility(needHideSearch ? View.GONE : View.VISIBLE);
        mBind.titleBar.setVisibility(needHideSearch ? View.VISIBLE : View.GONE);
        mBind.tvTitle.setText(search);
        // The search button and the keyboard's search action both hide the keyboard and run the
        // same search().
        mBind.search.setOnClickListener(v -> {
            Util.hideKeyboard(mBind.edt);
            search();
        });
        mBind.edt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(mBind.edt);
                search();
                return true;
            }
            return false;
        });
        mBind.edt.setText(search);
    }

    private void initViews() {
        View[] views = {mBind.flTb, mBind.flJd, mBind.flPdd, mBind.flSn, mBind.flVIP};
        // SelectHelper starts on the channel passed in, and its callback runs with the newly
        // selected index.
        channelSelectHelper = new SelectHelper(views, channel, pos -> {
            block = blocks[pos];
            mBind.llOnlyCoupon.setEnabled(!"vip".equals(block));
            // If coupon-only is on when switching to "vip", the toggle is cleared so the next
            // request does not send it; otherwise only the colours are refreshed for the new
            // channel.
            if (mBind.llOnlyCoupon.isSelected()) {
                mBind.llOnlyCouponText.setTextColor(mBind.llOnlyCoupon.isSelected() ? ResUtils.getColor(R.color.colorPrimary) : ResUtils.getColor(R.color.c_text_normal));
                mBind.llOnlyCouponImage.setColorFilter(mBind.llOnlyCoupon.isSelected() ? ResUtils.getColor(R.color.colorPrimary) : ResUtils.getColor(R.color.c_text_normal));
                if ("vip".equals(block)) {
                    mBind.llOnlyCoupon.setSelected(false);
                    mBind.llOnlyCouponText.setTextColor(ResUtils.getColor(R.color.c_text_gray));
                    mBind.llOnlyCouponImage.setColorFilter(ResUtils.getColor(R.color.c_text_gray));
                }
            } else {
                mBind.llOnlyCouponText.setTextColor("vip".equals(block) ? ResUtils.getColor(R.color.c_text_gray) : ResUtils.getColor(R.color.c_text_normal));
                mBind.llOnlyCouponImage.setColorFilter("vip".equals(block) ? ResUtils.getColor(R.color.c_text_gray) : ResUtils.getColor(R.color.c_text_normal));
            }
            // Each channel has its own filter dialog, so the filter indicator is recomputed before
            // the results reload.
            initFilterView();
            EventBus.getDefault().post(new EventReSearch());
        });
        mBind.ivMode.setOnClickListener(v -> {
            // Only the flag and the icon change here; the fragments rebuild their layout from
            // isList when they receive the event.
            isList = !isList;
            mBind.ivMode.setImageResource(isList ? R.drawable.ic_list : R.drawable.ic_grid);
            EventBus.getDefault().post(new EventSearchResultShowModeChanged());
        });
        mBind.llOnlyCoupon.setOnClickListener(v -> {
            mBind.llOnlyCoupon.setSelected(!mBind.llOnlyCoupon.isSelected());
            mBind.llOnlyCouponText.setTextColor(mBind.llOnlyCoupon.isSelected() ? ResUtils.getColor(R.color.colorPrimary) : ResUtils.getColor(R.color.c_text_normal));
            mBind.llOnlyCouponImage.setColorFilter(mBind.llOnlyCoupon.isSelected() ? ResUtils.getColor(R.color.colorPrimary) : ResUtils.getColor(R.color.c_text_normal));
            EventBus.getDefault().post(new EventReSearch());
        });
        mBind.llFilter.setOnClickListener(v -> {
            // The slot stays null until the filter reply for this channel and keyword has arrived,
            // so a toast is shown instead of a dialog.
            if (filterDialogs[channelSelectHelper.getCurPosition()] == null) {
                ToastUtils.showLong("获取数据失败，请稍后再试");
            } else {
                filterDialogs[channelSelectHelper.getCurPosition()].show(this);
            }
        });
        // Tab clicks move the pager without animation; selectTabNotAction only updates the tab
        // highlight, and the page listener below also calls it when the user swipes.
        mBind.tabAll.setOnClickListener(v -> {
            selectTabNotAction(0);
            mBind.vp.setCurrentItem(0, false);
        });
        mBind.tabSale.setOnClickListener(v -> {
            selectTabNotAction(1);
            mBind.vp.setCurrentItem(1, false);
        });
        mBind.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTabNotAction(position);
            }
        });
    }

    /**
     * The filter requests start before the fragments are created, and the fragments read
     * filterDialogs and block when they build their first request.
     */
    private void loadData() {
        if (!needHideSearch) {
            HistoryUtils.add("SP_KEY_GOODS_SEARCH_HISTORYS", search);
        }
        createFilterDialogs();
        // Two result pages share the same query and differ only in sort key; tabs 0 and 1 match
        // their positions in this list.
        fragments.add(ZongFragment.newInstance("tk_total_commi_des"));
        fragments.add(ZongFragment.newInstance("total_sales_des"));
        // With only two pages, this keeps the views of both fragments alive, so both reload on
        // every EventReSearch.
        mBind.vp.setOffscreenPageLimit(100);
        mBind.vp.setAdapter(new FixViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Selects the first tab and the first page so the highlight matches where the pager
        // starts.
        mBind.tabAll.callOnClick();
    }

    /**
     * Highlights the filter button only when the current channel's dialog exists and has a choice
     * set.
     */
    final void initFilterView() {
        SearchFilterDialog dialog = filterDialogs[channelSelectHelper.getCurPosition()];
        mBind.llFilter.setSelected(dialog != null && dialog.hasSelect());
    }

    private void selectTabNotAction(int pos) {
        mBind.tabAll.setSelected(pos == 0);
        mBind.tabSale.setSelected(pos == 1);
    }

    /**
     * For a new keyword this records history and fetches all filter dialogs again, which drops the
     * filters chosen for the old keyword. The re-search event is posted even when the text is
     * unchanged, so pressing search again reloads the results.
     */
    public void search() {
        String string = mBind.edt.getText().toString();
        if (!StringUtils.equals(string, search)) {
            search = string;
            if (!needHideSearch) {
                HistoryUtils.add("SP_KEY_GOODS_SEARCH_HISTORYS", search);
            }
            createFilterDialogs();
        }
        EventBus.getDefault().post(new EventReSearch());
    }

    /**
     * Every slot is cleared first, and late replies for an older keyword are dropped, so the old
     * keyword's filters are neither shown nor sent. Replies arrive asynchronously and in any
     * order, each filling its own slot.
     */
    public void createFilterDialogs() {
        // Captured so each reply can be checked against the keyword at reply time, since search
        // may have changed by then.
        final String keyword = search;
        for (int i = 0; i < filterDialogs.length; i++) {
            final int finalI = i;
            filterDialogs[i] = null;
            RetrofitUtils.getService().getSearchFilter(blocks[i], search).enqueue(new SmartCallBack<BaseBean<SearchFilterBean>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<SearchFilterBean> data) {
                    if (!StringUtils.equals(keyword, search)) return;
                    filterDialogs[finalI] = SearchFilterDialog.newInstance(data.getData());
                    // Applying a filter in the dialog refreshes the indicator and reloads the
                    // results.
                    filterDialogs[finalI].setCallBack(() -> {
                        initFilterView();
                        EventBus.getDefault().post(new EventReSearch());
                    });
                }
            });
        }
        // All slots were just cleared, so this turns the filter highlight off until a dialog with
        // a choice exists again.
        initFilterView();
    }
}

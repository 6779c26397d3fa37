/*
 * Shows orders in a pager with one page per status, plus a second tab bar that picks the shopping
 * platform. The four status pages are created once for the platform index from the intent.
 * Choosing another platform calls reLoad with that platform's channel code on every page instead
 * of rebuilding them. The arrays below are paired by index.
 */
package com.caltetor.st.modules.main.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.TabEntity;
import com.caltetor.st.databinding.ActivityOrderBinding;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：platform 为平台下标，status 为状态页下标
 */
public class OrderActivity extends BaseActivity {
    /**
     * PLATFORMS and CHANNELS line up by index; for example, tab 2 (京东) maps to "jd".
     */
    private static final String[] PLATFORMS = {"淘宝", "拼多多", "京东", "唯品会", "苏宁"};
    private static final String[] CHANNELS = {"tb", "pdd", "jd", "vip", "sn"};
    /**
     * STATUS_TITLES and STATUSES line up by index; for example, page 1 is titled 已付款 and sends
     * status "12".
     */
    private static final String[] STATUS_TITLES = {"全部", "已付款", "已到账", "已失效"};
    private static final String[] STATUSES = {"0", "12", "3", "13"};

    /**
     * platform indexes PLATFORMS and CHANNELS (0 to 4), and status indexes the status pages (0 to
     * 3).
     */
    public static void start(Context context, int platform, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderBinding mBind = DataBindingUtil.setContentView(this, R.layout.activity_order);
        mBind.titleBar.tvTitle.setText("我的订单");
        mBind.titleBar.ivBack.setOnClickListener(v -> finish());

        // Defaults to 0, the first platform, when the extra is missing.
        int platform = getIntent().getIntExtra("platform", 0);
        List<OrderFragment> fragments = new ArrayList<>();
        // One page per status code, in STATUSES order, all created for the same starting channel.
        for (String status : STATUSES) {
            fragments.add(OrderFragment.newInstance(status, CHANNELS[platform]));
        }
        // The limit equals the page count so the pager keeps every status page alive rather than
        // destroying pages scrolled out of view.
        mBind.vp.setOffscreenPageLimit(fragments.size());
        mBind.vp.setAdapter(new FixViewPagerAdapter(getSupportFragmentManager(), fragments) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return STATUS_TITLES[position];
            }
        });
        // The status extra chooses the page shown first, defaulting to 0 (全部).
        mBind.vp.setCurrentItem(getIntent().getIntExtra("status", 0));
        mBind.tablayout.setViewPager(mBind.vp);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : PLATFORMS) {
            tabs.add(new TabEntity(title));
        }
        mBind.tabPlatform.setTabData(tabs);
        mBind.tabPlatform.setCurrentTab(platform);
        mBind.tabPlatform.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every status page reloads, not only the visible one, so all of them match the
                // chosen platform.
                for (OrderFragment fragment : fragments) {
                    fragment.reLoad(CHANNELS[position]);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}

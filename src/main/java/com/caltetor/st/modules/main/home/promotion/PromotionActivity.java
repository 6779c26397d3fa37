/*
 * Shows one promotion type as tabbed category pages. It reads the "type" extra and copies the
 * category list from HomeFragment.typeBeans. It renames category 0 to "全部" and drops category 100.
 * It then builds one PromotionFragment per remaining category in a ViewPager linked to the tab
 * strip. The title comes from the type, with a suffix chosen by the logged-in user's specialId.
 */
package com.caltetor.st.modules.main.home.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityPromotionBinding;
import com.caltetor.st.modules.goods.PromotionFragment;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.home.HomeFragment;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.viewModel.ClassifyModel.DataBean;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class PromotionActivity extends BaseActivity {

    /**
     * Read from the "type" extra in onCreate. It picks the title and is passed to every page
     * fragment.
     */
    public String type = "";
    ActivityPromotionBinding mBind;

    /**
     * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only
     * in that case.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, PromotionActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Its order is the tab order: index i here is fragment i and the title of page i.
     */
    private ArrayList<DataBean> dataBeans = new ArrayList<>();
    String title = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        // addAll copies references, so the rename below also changes the DataBean objects held in
        // HomeFragment.typeBeans.
        dataBeans.addAll(HomeFragment.typeBeans);
        for (int i = 0; i < dataBeans.size(); i++) {
            DataBean bean = dataBeans.get(i);
            if (bean.getCid() == 0) {
                bean.setCname("全部");
            } else if (bean.getCid() == 100) {
                // After a removal the next element shifts into index i, so i-- makes the loop
                // check it. For cids [0,100,5], removing 100 at i=1 moves 5 to index 1, and i--
                // then i++ revisits index 1.
                dataBeans.remove(i);
                i--;
            }
        }
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_promotion);
        mBind.titleBar.ivBack.setOnClickListener(v -> onBackPressed());

        // A type matching none of the three cases leaves title empty and sends no click event.
        switch (type) {
            case PromotionFragment.ACT_TYPE_FREE99:
                AppStatsUtils.trackClick("home_99");
                title = "9.9包邮";
                break;
            case PromotionFragment.ACT_TYPE_SUPER:
                AppStatsUtils.trackClick("home_super");
                title = "超级补贴";
                break;
            case PromotionFragment.ACT_TYPE_TODAY:
                AppStatsUtils.trackClick("home_todayFire");
                title = "今日爆款";
                break;
        }

        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getSpecialId() != null) {
            // Unknown specialId values get the same "-女神版" suffix as "0". Without user info or a
            // specialId the title gets no suffix.
            switch (userInfo.getData().getSpecialId()) {
                case "0":
                    title += "-女神版";
                    break;
                case "1":
                    title += "-男神版";
                    break;
                case "2":
                    title += "-宝妈版";
                    break;
                default:
                    title += "-女神版";
            }
        }
        mBind.titleBar.tvTitle.setText(title);

        // Built in the same order as dataBeans so getPageTitle(position) names the right page.
        final List<Fragment> fragments = new ArrayList<>();
        for (DataBean dataBean : dataBeans) {
            fragments.add(PromotionFragment.newInstance(type, dataBean.getCid()));
        }
        FixViewPagerAdapter fixViewPagerAdapter = new FixViewPagerAdapter(getSupportFragmentManager(), fragments) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return dataBeans.get(position).getCname();
            }
        };

        mBind.vp.setAdapter(fixViewPagerAdapter);
        // Keeps one page on each side of the current one alive.
        mBind.vp.setOffscreenPageLimit(1);
        mBind.tablayout.setViewPager(mBind.vp);
        // Marks page 0 as current in the tab strip so its selected styling matches the pager's
        // starting page.
        mBind.tablayout.onPageSelected(0);
    }
}

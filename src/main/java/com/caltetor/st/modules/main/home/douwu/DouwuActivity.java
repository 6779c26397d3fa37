/*
 * Opens, for a logged-in user, a screen that fetches the list of categories and shows one tab page
 * per category, each page a DouwuFragment for that category's cid. onCreate sets the bound layout,
 * records the current page type, fits the title bar below the notch or status bar, and then starts
 * the category request. When the response has status 200, the fragments and tab titles are built
 * from the same list, index by index. Any other status sends the server message through onFailed,
 * which shows it as a toast.
 */
package com.caltetor.st.modules.main.home.douwu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.common.PageType;
import com.caltetor.st.databinding.FramentDouhuoBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.viewModel.DouwuTypeModel;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DouwuActivity extends BaseActivity {
    FramentDouhuoBinding mBind;
    private ArrayList<DouwuTypeModel.DataBean> dataBeans = new ArrayList<>();

    /**
     * A user who is not logged in goes to the login screen instead. NEW_TASK is added when the
     * context is not an Activity, because Android needs a new task to start an activity from a
     * non-activity context.
     */
    public static void start(Context context) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        Intent intent = new Intent(context, DouwuActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        // The binding must exist before initViews and loadData, because both reach views through
        // mBind.
        mBind = DataBindingUtil.setContentView( DouwuActivity.this, R.layout.frament_douhuo);
        App.setPage(PageType.Douwu);
        initViews();
        loadData();
    }

    private void initViews() {
        NotchUtils.fit(this, NotchScreenType.CUSTOM, property -> {
            // Uses the notch height when the device reports one, otherwise the status bar height.
            // For example, with a notch of 0 and a 72px status bar, the title bar grows by 72px
            // and gets 72px of top padding, so its content sits below the system bar.
            int marginTop = property.getNotchHeight() == 0 ? BarUtils.getStatusBarHeight() : property.getNotchHeight();
            ViewGroup.LayoutParams layoutParams = mBind.titleBarTransparent.getLayoutParams();
            layoutParams.height = layoutParams.height + marginTop;
            mBind.titleBarTransparent.setLayoutParams(layoutParams);
            mBind.titleBarTransparent.setPadding(0, marginTop, 0, 0);
        });
        mBind.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void loadData() {
        RetrofitUtils.getService().getDouwuType().enqueue(new HttpCallBack<DouwuTypeModel>() {
            @Override
            public void onSuccess(@NonNull DouwuTypeModel douwuTypeModel) {
                if (douwuTypeModel.getStatus() == 200) {
                    // The cast throws if getData returns a List that is not an ArrayList. The
                    // field is replaced so that the titles read later come from the same list the
                    // fragments were built from.
                    dataBeans = (ArrayList<DouwuTypeModel.DataBean>) douwuTypeModel.getData();
                    List<Fragment> list = new ArrayList<>();
                    for (DouwuTypeModel.DataBean dataBean : dataBeans) {
                        list.add(DouwuFragment.newInstance(dataBean.getCid()));
                    }
                    // The title for a position is taken from dataBeans at that index. This stays
                    // correct only while the fragment list and dataBeans keep the same order.
                    mBind.vp.setAdapter(new FixViewPagerAdapter(getSupportFragmentManager(), list) {
                        @Nullable
                        @Override
                        public CharSequence getPageTitle(int position) {
                            return dataBeans.get(position).getName();
                        }
                    });
                    // Keeps one page on each side of the current one alive.
                    mBind.vp.setOffscreenPageLimit(1);
                    mBind.tablayout.setViewPager(mBind.vp);
                    // Calls the tab strip's page-selected handler for index 0, so the first tab's
                    // state matches the starting page.
                    mBind.tablayout.onPageSelected(0);
                } else {
                    // A non-200 status reuses the failure path, so the server message is shown the
                    // same way as a transport error.
                    onFailed(douwuTypeModel.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
}

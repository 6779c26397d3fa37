/*
 * Hosts the tab bar over a ViewPager of four fragments, and covers it with a splash layout that
 * fades out one second after creation. Each tab's click listener is the one place that switches
 * the page, tracks the click, sets the status bar mode and sends some tabs to login. onCreate,
 * onNewIntent and the cart tab all reach that listener through a simulated click or a relaunch.
 * After the splash an update check runs, and whatever its outcome the clipboard decides between a
 * clipboard check and a start dialog fetched from the server. A message badge counts EventBus
 * message events and is cleared when the message tab is chosen.
 */
package com.caltetor.st.modules.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.databinding.ActivityMainBinding;
import com.caltetor.st.event.EventMessageArrived;
import com.caltetor.st.event.EventPush;
import com.caltetor.st.modules.dialog.StartDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.coin.WebCoinFragment;
import com.caltetor.st.modules.main.home.HomeFragment;
import com.caltetor.st.modules.main.message.MessageFragment;
import com.caltetor.st.modules.main.mine.MineFragment;
import com.caltetor.st.modules.tkl.TklUtils;
import com.caltetor.st.modules.update.AppUpdateDialog;
import com.caltetor.st.modules.update.AppUpdateUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.push.PushUtils;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.ClipboardUtils;
import com.caltetor.st.utils.TaobaoUtils;
import com.caltetor.st.widgets.viewpager.FixViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    private static final String KEY_INDEX = "KEY_INDEX";
    /**
     * Position of the last tab opened other than the message and cart tabs. It is static so it
     * survives the fresh instance that start creates, and the cart branch relaunches with it.
     */
    private static int lastIndex = 0;


    /**
     * 冷启动、从其他页面返回首页
     *
     * @param activity 当前上下文
     * @param idx      指定的主页面
     */
    public static void start(Context activity, int idx) {
        // CLEAR_TASK only takes effect together with NEW_TASK, so the existing task is wiped and a
        // fresh MainActivity opens on tab idx, which onCreate reads back from KEY_INDEX.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_INDEX, idx);
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The extra defaults to tab 0 when absent. The simulated click runs the same switching
        // logic as a user tap, and setIntent makes getIntent return this newer intent.
        this.index = intent.getIntExtra(KEY_INDEX, 0);
        tabs.get(index).callOnClick();
        setIntent(intent);
    }

    public ActivityMainBinding mBind;
    private int index;
    /**
     * Clickable tab views in bar order. A view's index in this list is the position used by the
     * click switch and by the ViewPager, so the optional cart tab shifts every tab after it.
     */
    List<View> tabs = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations shows the screen without a transition.
        overridePendingTransition(0, 0);
        BarUtils.setStatusBarLightMode(this, false);
        // Must be read before initViews, which ends by clicking tabs.get(index).
        this.index = getIntent().getIntExtra(KEY_INDEX, 0);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initViews();
        // The splash overlay is shown at once, and showMainPage fades it out later.
        mBind.llSplash.getRoot().setVisibility(View.VISIBLE);
        showMainPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the badge from msgCount each time the activity resumes.
        initMsgCount();
        TaskUtils.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unread message count shown on the badge. EventMessageArrived raises it, and clicking the
     * message tab resets it to zero.
     */
    private int msgCount;

    private void initMsgCount() {
        // Concatenating an empty string turns the int into its decimal text; the badge is hidden
        // entirely at zero.
        mBind.tvMsgCount.setText(msgCount + "");
        mBind.tvMsgCount.setVisibility(msgCount == 0 ? View.GONE : View.VISIBLE);

    }

    private void initViews() {
        mBind.llTabCart.setVisibility(BaiChuanSuitUtil.shouldShowSuit() ? View.VISIBLE : View.GONE);
        tabs.add(mBind.llTabHome);
        tabs.add(mBind.llTabCategory);
        tabs.add(mBind.llTabService);
        // The cart tab joins the list only when the kit is shown. With it the bar is home,
        // category, service, cart, mine at positions 0 to 4. Without it mine takes position 3, and
        // case 4 below is never reached.
        if (BaiChuanSuitUtil.shouldShowSuit()) {
            tabs.add(mBind.llTabCart);
        }
        tabs.add(mBind.llTabMine);

        fragments.add(new HomeFragment());
        fragments.add(new WebCoinFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());
        FixViewPagerAdapter pagerAdapter = new FixViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 10 exceeds the four pages, so every fragment is kept alive once created
        // instead of being destroyed when it is off screen.
        mBind.viewPager.setOffscreenPageLimit(10);
        mBind.viewPager.setEnableScroll(false);
        mBind.viewPager.setAdapter(pagerAdapter);
        for (View view : tabs) {
            view.setOnClickListener(v -> {
                int position = tabs.indexOf(view);
                switch (position) {
                    case 0: {
                        lastIndex = position;
                        //首页
                        AppStatsUtils.trackClick("home");
                        BarUtils.setStatusBarLightMode(MainActivity.this, false);
                    }
                    break;
                    case 1: {
                        // Without login the tab opens the login screen and returns early, so the
                        // selection, the page and lastIndex all stay unchanged.
                        if (!UserUtils.hasLogin()) {
                            LoginActivity.start(MainActivity.this);
                            return;
                        }
                        lastIndex = position;
                        //赚金币
                        AppStatsUtils.trackClick("daycoin");
                        BarUtils.setStatusBarLightMode(MainActivity.this, true);
                    }
                    break;
                    case 2: {
                        //消息
                        AppStatsUtils.trackClick("message");
                        BarUtils.setStatusBarLightMode(MainActivity.this, false);
                        msgCount = 0;
                    }
                    break;
                    case 3: {
                        if (BaiChuanSuitUtil.shouldShowSuit()) {
                            //购物车
                            if (!UserUtils.hasLogin()) {
                                LoginActivity.start(MainActivity.this);
                                return;
                            }
                            // Opens the cart outside this screen, then relaunches MainActivity
                            // through start on lastIndex. Because start clears the task, the bar
                            // reopens on the last regular tab.
                            TaobaoUtils.opneBaiChuanKitCart(this);
                            BarUtils.setStatusBarLightMode(MainActivity.this, false);
                            MainActivity.start(this, lastIndex);
                        } else {
                            //不展示购物车时，该位置为我的
                            lastIndex = position;
                            AppStatsUtils.trackClick("user");
                            BarUtils.setStatusBarLightMode(MainActivity.this, false);
                        }
                    }
                    break;
                    case 4: {
                        lastIndex = position;
                        //我的
                        AppStatsUtils.trackClick("user");
                        BarUtils.setStatusBarLightMode(MainActivity.this, false);
                    }
                    break;
                }

                // Only the clicked view ends up selected; every other tab is cleared.
                for (View temp : tabs) {
                    temp.setSelected(temp == view);
                }
                // Switches the page without animation, using the tab's list position as the page
                // index.
                mBind.viewPager.setCurrentItem(tabs.indexOf(v), false);
                // Opening the message tab zeroes the counter and refreshes the badge at once.
                if (tabs.indexOf(v) == 2) {
                    msgCount = 0;
                    initMsgCount();
                }
            });
        }

        // Selects the starting tab through its listener, so it gets the same login gate, tracking
        // and status bar setup as a tap.
        tabs.get(index).callOnClick();
    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        if (object instanceof EventMessageArrived) {
            //有新消息，更新消息数
            msgCount++;
            initMsgCount();
        } else if (object instanceof EventPush) {
            // Removing the sticky event stops EventBus from delivering the same push to later
            // subscribers, so the notification is handled once.
            EventBus.getDefault().removeStickyEvent(object);
            // Any exception from handling the push body is printed and swallowed, so it does not
            // escape the event handler.
            try {
                PushUtils.setOnNotifyMessageClicked(MainActivity.this, ((EventPush) object).getBody());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private long exitTime = 0L;

    @Override
    public void onBackPressed() {
        // Two presses within 1500 ms finish all activities, and because exitTime starts at 0 the
        // first press always shows the toast. Example: presses at 10000 and 11000 ms differ by
        // 1000, so the app exits. Presses at 10000 and 12000 differ by 2000, so the toast shows
        // again and the window restarts.
        if (System.currentTimeMillis() - exitTime < 1500) {
            ActivityUtils.finishAllActivities();
        } else {
            exitTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出程序");
        }
    }

    /**
     * Public flag set once the update check has ended in any of its three outcomes.
     */
    public boolean hasCheckUpdate;
    private boolean hasShowMainPage;

    public void showMainPage() {
        // The guard makes the splash fade and the update check run at most once per instance.
        if (hasShowMainPage) return;
        hasShowMainPage = true;
        // After a 1000 ms delay the splash fades to transparent over 500 ms and the update check
        // starts.
        mBind.llSplash.getRoot().postDelayed(() -> {
            mBind.llSplash.getRoot().animate().alpha(0).setDuration(500).start();
            //一秒后检查版本更新
            AppUpdateUtils.start(MainActivity.this, new AppUpdateDialog.OnAppUpdateCallBack() {

                @Override
                public void onDismiss() {
                    onComplete();
                }

                @Override
                public void onHasNewVersion() {
                    onComplete();
                }

                @Override
                public void onCheckVersionFail() {
                    onComplete();
                }

                // Shared end step for all three update outcomes. A null clipboard becomes an empty
                // string, and text longer than one character goes to the clipboard check;
                // otherwise the start dialog is requested. Example: empty text or a single
                // character takes the dialog path, while two characters go to TklUtils.check.
                public void onComplete() {
                    hasCheckUpdate = true;
                    CharSequence sequence = ClipboardUtils.getText();
                    String str = sequence != null ? sequence.toString() : "";
                    //剪贴板有内容时检查口令，否则弹出启动弹窗
                    if (str.length() > 1) {
                        TklUtils.check();
                    } else {
                        checkDialog();
                    }
                }

            });
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Notifies the analytics SDK before the activity is torn down.
        MobclickAgent.onKillProcess(this);
        super.onDestroy();
    }

    /**
     * Requests the start dialog data and shows only the first entry, and only after its image has
     * loaded.
     */
    final void checkDialog() {
        //启动弹窗数据
        RetrofitUtils.getService().getBanner(10).enqueue(new SmartCallBack<BaseBean<List<OpenBean>>>() {

            @Override
            public void onSuccess(@NonNull BaseBean<List<OpenBean>> model) {
                // An empty list shows no dialog.
                if (model.getData().size() > 0) {
                    OpenBean openBean = model.getData().get(0);
                    // The activity may finish or be destroyed while the request is in flight, so
                    // this is checked before loading the image and again before showing.
                    if (openBean != null && !isFinishing() && !isDestroyed()) {
                        // submit loads the image without a view target, so the drawable reaches
                        // the dialog only through onResourceReady.
                        Glide.with(MainActivity.this)
                                .load(openBean.getPicurl())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false keeps Glide's default failure handling,
                                        // and no dialog is shown when the image fails.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // The dialog is built on the main thread and skipped if
                                        // the activity is finishing by then. The popup is tracked
                                        // even when the dialog is skipped.
                                        runOnUiThread(() -> {
                                            AppStatsUtils.trackClick("pop_window");
                                            if (!isFinishing()) {
                                                new StartDialog(MainActivity.this, resource, openBean.getOpenType(), openBean.getOpenObj()).show();
                                            }
                                        });
                                        return false;
                                    }
                                })
                                .submit();
                    }

                }
            }
        });
    }
}

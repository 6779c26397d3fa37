/*
 * Builds the home screen: a collapsing header with search and a role avatar, an icon row, two ad
 * lists, a looping banner, a topic ticker, a row of gift tasks with an expiry countdown, and a
 * tabbed pager of category lists. onCreateView inflates the binding, initViews wires adapters and
 * listeners once, and loadData fires the network requests whose callbacks refill the lists those
 * adapters already hold before calling notifyDataSetChanged. loadData runs again on
 * pull-to-refresh, the offline retry button, login events, a role change, a claimed scratch reward
 * and the end of the gift countdown. Category tabs are first built from a cached or built-in JSON
 * list and rebuilt when the classify request succeeds. Visibility and lifecycle callbacks start
 * and stop the TaskUtils browse timer and reload the gifts and the floating button.
 */
package com.caltetor.st.modules.main.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.ConfigBean;
import com.caltetor.st.bean.GifeBean;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.bean.TaskBean;
import com.caltetor.st.databinding.HomeFragmentBinding;
import com.caltetor.st.databinding.ItemGiftBinding;
import com.caltetor.st.databinding.ItemRvIconBinding;
import com.caltetor.st.databinding.ItemRvImagebannerBinding;
import com.caltetor.st.databinding.ItemTopicBinding;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.dialog.AgreementDialog;
import com.caltetor.st.modules.dialog.ScrapDialog;
import com.caltetor.st.modules.dialog.StartDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.Scratch.TLJActivity;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.modules.main.home.free.FreeActivity;
import com.caltetor.st.modules.main.home.search.SearchActivity;
import com.caltetor.st.modules.main.mine.invite.InviteActivity;
import com.caltetor.st.modules.main.mine.setting.SettingActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.network.Urls;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.ClipboardUtils;
import com.caltetor.st.utils.ImageCodeUtil;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.utils.StTimeUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.ClassifyModel;
import com.caltetor.st.viewModel.CodeModel;
import com.caltetor.st.viewModel.TLJModel;
import com.caltetor.st.viewModel.TLJMoentModel;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.widgets.ScratchView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SetTextI18n,ClickableViewAccessibility")
public class HomeFragment extends BaseFragment {

    /**
     * Used only as the log tag in setUserVisibleHint.
     */
    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Set in onCreateView before initViews and loadData run, because both write straight to its
     * views; loadGifts returns early while it is still null.
     */
    public HomeFragmentBinding bind;

    /**
     * Starts as the plain status bar height and is replaced by the notch height when the notch
     * callback reports a non-zero one.
     */
    private int statusBarHeight;

    /**
     * Backing list of the icon-row adapter; the adapter keeps this same list, so the getBanner(20)
     * callback clears and refills it in place instead of assigning a new list.
     */
    private List<OpenBean> openBeans = new ArrayList<>();

    /**
     * Backing lists of the vertical ad list (rvLine) and the two-column grid (rvGrid), both
     * refilled in place from the server config response.
     */
    List<OpenBean> adBanner1 = new ArrayList<>();
    List<OpenBean> adBanner2 = new ArrayList<>();

    /**
     * Static, so every instance shares one list; initTypes clears and refills it, and the pager
     * adapter and the tab-change tracker read titles from it by position.
     */
    public static ArrayList<ClassifyModel.DataBean> typeBeans = new ArrayList<>();

    /**
     * Recreated on every initTypes call; stays null until the first call, which the scroll-to-top
     * button checks for.
     */
    private TypeFragmentPagerAdapter fragmentPagerAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container attaches the returned root itself.
        bind = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        initViews();
        loadData();
        return bind.getRoot();
    }

    private void initViews() {
        statusBarHeight = BarUtils.getStatusBarHeight();
        // Grows the toolbar by the top inset and pads its content down by the same amount.
        // Example: a 48 px toolbar with a notch height of 0 and a 24 px status bar becomes 72 px
        // tall with 24 px of top padding.
        NotchUtils.fit(getActivity(), NotchScreenType.CUSTOM, property -> {
            statusBarHeight = property.getNotchHeight() == 0 ? BarUtils.getStatusBarHeight() : property.getNotchHeight();
            ViewGroup.LayoutParams layoutParams = bind.toolBar.getLayoutParams();
            layoutParams.height = layoutParams.height + statusBarHeight;
            bind.toolBar.setLayoutParams(layoutParams);
            bind.toolBar.setPadding(0, statusBarHeight, 0, 0);
        });
        // finishRefresh(1000) closes the refresh indicator after one second on its own, whether or
        // not the requests fired by loadData have answered yet.
        bind.refreshLayout.setOnRefreshListener(refreshLayout -> {
            bind.refreshLayout.finishRefresh(1000);
            loadData();
        });
        bind.tvClassify.setTypeface(bind.tvClassify.getTypeface(), Typeface.BOLD_ITALIC);

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, so the absolute value is the distance scrolled. Three thresholds act on it:
        // 10 px shows the scroll-to-top button, 78 dp shows the compact toolbar, and the full
        // scroll range gives the tab strip a white background and a visible divider.
        bind.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= 10) {
                bind.ivTop.setVisibility(View.VISIBLE);
            } else {
                bind.ivTop.setVisibility(View.GONE);
            }
            if (Math.abs(verticalOffset) >= SizeUtils.dp2px(78)) {
                bind.toolbar.setVisibility(View.VISIBLE);
            } else {
                bind.toolbar.setVisibility(View.GONE);
            }

            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                bind.flTablayout.setBackgroundColor(Color.WHITE);
                bind.line.setVisibility(View.VISIBLE);
            } else {
                bind.flTablayout.setBackgroundColor(Color.TRANSPARENT);
                bind.line.setVisibility(View.INVISIBLE);
            }

        });

        bind.ivTop.setOnClickListener(v -> {
            // The adapter stays null until the tabs are built (not offline), and curFragment until
            // the pager has shown a page. The cast holds because TypeFragmentPagerAdapter only
            // creates HomeListFragment pages.
            if (fragmentPagerAdapter != null && fragmentPagerAdapter.curFragment != null) {
                ((HomeListFragment) fragmentPagerAdapter.curFragment).mBind.rv.scrollToPosition(0);
            }
            // Expands the app bar as well as scrolling the list, so the header comes back together
            // with the first item.
            bind.appBar.setExpanded(true, true);
        });

        initRole();

        bind.llSearch.setOnClickListener(v -> {
            AppStatsUtils.trackClick("home_search");
            SearchActivity.start(getActivity());
        });

        bind.llToolbarSearch.setOnClickListener(v -> {
            AppStatsUtils.trackClick("home_search");
            SearchActivity.start(getActivity());
        });

        bind.ivCategory.setOnClickListener(v -> {
            CategoryBottomDialog categoryBottomDialog = new CategoryBottomDialog();
            categoryBottomDialog.show(getChildFragmentManager(), CategoryBottomDialog.class.getSimpleName());
        });

        // The login prompt is shown only for signed-out users; loadData sets it again so it
        // follows login changes.
        bind.llToLogin.setVisibility(UserUtils.hasLogin() ? View.GONE : View.VISIBLE);
        bind.btnLogin.setOnClickListener(v -> {
            LoginActivity.start(getActivity());
        });

        bind.tvCourse.setOnClickListener(v -> {
            WebActivity.start(getActivity(), Urls.SAVE_MONEY_COURSE, "", false);
        });

        bind.rvIcons.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Each icon cell is sized from the row width in convert, so the row has to be laid out
        // before its cells are bound to get a non-zero width.
        bind.rvIcons.setAdapter(new BaseAdapter<OpenBean>(R.layout.item_rv_icon, openBeans) {
            @Override
            protected void convert(BaseViewHolder holder, OpenBean baseBean, int position) {
                ItemRvIconBinding linkBind = DataBindingUtil.bind(holder.itemView);
                ViewGroup.LayoutParams lp = linkBind.getRoot().getLayoutParams();
                // One to five icons share the row width evenly; more than five get a fifth each
                // and the row scrolls. Example: a 1000 px row gives 333 px cells for three icons
                // and 200 px cells for eight.
                if (mData.size() > 0 && mData.size() <= 5) {
                    lp.width = bind.rvIcons.getWidth() / mData.size();
                } else {
                    lp.width = bind.rvIcons.getWidth() / 5;
                }
                linkBind.getRoot().setLayoutParams(lp);
                linkBind.tv.setText(baseBean.getTitle());
                Glide.with(mContext).load(baseBean.getPicurl()).into(linkBind.iv);
                linkBind.getRoot().setOnClickListener(v -> {
                    AppStatsUtils.trackClick("home_" + baseBean.getTitle());
                    OpenUtils.callOnClick(mContext, baseBean);
                });
            }
        });
        bind.rvIcons.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The indicator offset is the scrolled fraction of the scrollable width. Example:
                // offset 300, extent 1000 and range 1500 give hRange 500 and a rate of 0.6, so the
                // indicator moves 0.6 × dp2px(17) px.
                int hOffset = recyclerView.computeHorizontalScrollOffset();
                int hExtent = recyclerView.computeHorizontalScrollExtent();
                int hRange = recyclerView.computeHorizontalScrollRange() - hExtent;

                double rate = hOffset * 1.0 / hRange;

                bind.recommendIndicator.setTranslationX((int) (rate * SizeUtils.dp2px(17)));
            }
        });

        bind.rvLine.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // rvLine and rvGrid use the same item layout and click handling and differ only in layout
        // manager and backing list.
        bind.rvLine.setAdapter(new BaseAdapter<OpenBean>(R.layout.item_rv_imagebanner, adBanner1) {
            @Override
            protected void convert(BaseViewHolder holder, OpenBean bean, int position) {
                ItemRvImagebannerBinding imageBinding = DataBindingUtil.bind(holder.itemView);
                Glide.with(mContext).load(bean.getPicurl()).into(imageBinding.iv);
                imageBinding.getRoot().setOnClickListener(v -> {
                    OpenUtils.callOnClick(mContext, bean);
                });
            }
        });

        bind.rvGrid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        bind.rvGrid.setAdapter(new BaseAdapter<OpenBean>(R.layout.item_rv_imagebanner, adBanner2) {
            @Override
            protected void convert(BaseViewHolder holder, OpenBean bean, int position) {
                ItemRvImagebannerBinding imageBinding = DataBindingUtil.bind(holder.itemView);
                Glide.with(mContext).load(bean.getPicurl()).into(imageBinding.iv);
                imageBinding.getRoot().setOnClickListener(v -> {
                    OpenUtils.callOnClick(mContext, bean);
                });

            }
        });

        // Four gift cells fill the screen width minus 70 dp of fixed spacing, with a 4:5
        // width-to-height ratio. Example: a 1080 px screen at density 3 gives (1080 − 210) / 4 =
        // 217 px wide and 271 px tall.
        int gifeW = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20 + 25 * 2)) / 4;
        int gifeH = (int) (gifeW * 1.25);
        // The five GifeBean entries added below are the adapter's only data, and loadGifts writes
        // task states into them by fixed index.
        giftAdapter = new BaseAdapter<GifeBean>(R.layout.item_gift, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, GifeBean baseBean, int position) {
                ItemGiftBinding giftBind = DataBindingUtil.bind(holder.itemView);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) giftBind.getRoot().getLayoutParams();

//                未登录或 companyId 为 2 时隐藏第3个（首单红包）
                if (position == 2 && (!UserUtils.hasLogin() || UserUtils.getUserInfo().getData().getCompanyId() == 2)) {
                    // The cell is collapsed to zero size rather than removed, so positions 0 to 4
                    // stay lined up with the task names loadGifts maps to them.
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.height = gifeH;
                    layoutParams.width = gifeW;
                    // The last cell gets no right margin so the row ends flush; every other
                    // visible cell gets a 10 dp gap.
                    if (position == getData().size() - 1) {
                        layoutParams.setMargins(0, 0, 0, 0);
                    } else {
                        layoutParams.setMargins(0, 0, ConvertUtils.dp2px(10), 0);
                    }
                }
                giftBind.getRoot().setLayoutParams(layoutParams);

                giftBind.getRoot().setBackgroundResource(baseBean.getImgResId());
                // State 0 shows the bean's own button text with the active style; states 1 and 2
                // share the inactive drawable and grey text and differ only in label. Other values
                // leave the button as it was.
                switch (baseBean.getState()) {
                    case 0:
                        giftBind.btn.setText(baseBean.getBtnText());
                        giftBind.btn.setBackgroundResource(R.drawable.img_home_gift_btn_active);
                        giftBind.btn.setTextColor(Color.parseColor("#ff4f51"));
                        break;
                    case 1:
                        giftBind.btn.setText("已完成");
                        giftBind.btn.setBackgroundResource(R.drawable.img_home_gift_btn_inactive);
                        giftBind.btn.setTextColor(Color.parseColor("#707070"));
                        break;
                    case 2:
                        giftBind.btn.setText("已失效");
                        giftBind.btn.setBackgroundResource(R.drawable.img_home_gift_btn_inactive);
                        giftBind.btn.setTextColor(Color.parseColor("#707070"));
                        break;
                }

                // The bean's action runs only while its state is 0, so finished or expired tasks
                // ignore taps.
                giftBind.getRoot().setOnClickListener(v -> {
                    if (baseBean.getState() == 0) {
                        baseBean.getRunnable().run();
                    }
                });

            }
        };

        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        bind.rvGift.setLayoutManager(giftLayoutManager);
        bind.rvGift.setAdapter(giftAdapter);
        bind.rvGift.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The arrows are hidden under the same condition that collapses the third gift
                // cell in convert.
                if (!UserUtils.hasLogin() || UserUtils.getUserInfo().getData().getCompanyId() == 2) {
                    bind.ivLeft.setVisibility(View.GONE);
                    bind.ivRight.setVisibility(View.GONE);
                    return;
                }

                // The left arrow shows only while the first cell is the first visible one, and the
                // right arrow shows for every other position.
                int index = giftLayoutManager.findFirstVisibleItemPosition();
                boolean atStart = index == 0;
                bind.ivLeft.setVisibility(atStart ? View.VISIBLE : View.INVISIBLE);
                bind.ivRight.setVisibility(atStart ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // Added in the order that loadGifts indexes them: 0 copy, 1 free, 2 first order, 3 invite,
        // 4 bind phone. Each starts in state 0 until the task list says otherwise, and each action
        // also records a home_region click.
        giftAdapter.getData().add(new GifeBean(R.drawable.img_home_gift_copy, "去复制", 0, () -> {
            WebActivity.start(getActivity(), Urls.SAVE_MONEY_COURSE, "", false);
            AppStatsUtils.trackClick("home_region");
        }));

        giftAdapter.getData().add(new GifeBean(R.drawable.img_home_gift_free, "免费拿", 0, () -> {
            FreeActivity.start(getActivity());
            AppStatsUtils.trackClick("home_region");
        }));

        // The first-order gift opens a StartDialog built from a drawable and the savings course
        // URL instead of starting an activity.
        giftAdapter.getData().add(new GifeBean(R.drawable.img_home_gift_first_order, "去使用", 0, () -> {
            Drawable dialogDrawable = ResUtils.getDrawable(R.drawable.img_home_gift_hongbao_dialog);
            StartDialog startDialog = new StartDialog(getActivity(), dialogDrawable, 1, Urls.SAVE_MONEY_COURSE);
            startDialog.show();
            AppStatsUtils.trackClick("home_region");
        }));

        giftAdapter.getData().add(new GifeBean(R.drawable.img_home_gift_invite, "去邀请", 0, () -> {
            InviteActivity.start(getActivity());
            AppStatsUtils.trackClick("home_region");
        }));

        giftAdapter.getData().add(new GifeBean(R.drawable.img_home_gift_phone, "去绑定", 0, () -> {
            SettingActivity.start(getActivity());
            AppStatsUtils.trackClick("home_region");
        }));

        // The flag is written only inside the dialog's confirm callback, so the agreement dialog
        // comes back on every view creation until the user accepts it.
        if (!SPUtils.getInstance().getBoolean(AgreementDialog.SP_KEY_AGREEMENT)) {
            AgreementDialog agreementDialog = new AgreementDialog(getContext(), dialog -> {
                dialog.dismiss();
                SPUtils.getInstance().put(AgreementDialog.SP_KEY_AGREEMENT, true);
            });
            agreementDialog.show();
        }
    }

    private void loadData() {

        // Offline, only the no-network layout is shown and nothing else is loaded; its retry
        // button calls loadData again, which repeats this check.
        if (!NetworkUtils.isConnected()) {
            bind.layoutNoNetwork.getRoot().setVisibility(View.VISIBLE);
            bind.layoutNoNetwork.btnRefresh.setOnClickListener(v -> loadData());
            return;
        }
        bind.layoutNoNetwork.getRoot().setVisibility(View.GONE);

        bind.llToLogin.setVisibility(UserUtils.hasLogin() ? View.GONE : View.VISIBLE);

        // The banner, config and topic requests run in parallel with no ordering between them;
        // each callback updates only its own section.
        RetrofitUtils.getService()
                .getBanner(20)
                .enqueue(new SmartCallBack<BaseBean<List<OpenBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<OpenBean>> baseBean) {
                        openBeans.clear();
                        openBeans.addAll(baseBean.getData());
                        bind.rvIcons.getAdapter().notifyDataSetChanged();
                        // The scroll indicator appears only when there are more than five icons,
                        // which is when the row is wider than the screen and scrolls.
                        bind.flIndicator.setVisibility(openBeans.size() > 5 ? View.VISIBLE : View.GONE);
                    }
                });

        RetrofitUtils.getService()
                .getSeverConfig()
                .enqueue(new SmartCallBack<BaseBean<ConfigBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<ConfigBean> baseBean) {
                        // A null ad list leaves the matching section as it was; an empty one hides
                        // it.
                        if (baseBean.getData().getAdbanner1() != null) {
                            adBanner1.clear();
                            adBanner1.addAll(baseBean.getData().getAdbanner1());
                            bind.rvLine.setVisibility(adBanner1.size() > 0 ? View.VISIBLE : View.GONE);
                            bind.rvLine.getAdapter().notifyDataSetChanged();
                        }

                        if (baseBean.getData().getAdbanner2() != null) {
                            adBanner2.clear();
                            adBanner2.addAll(baseBean.getData().getAdbanner2());
                            bind.rvGrid.setVisibility(adBanner2.size() > 0 ? View.VISIBLE : View.GONE);
                            bind.rvGrid.getAdapter().notifyDataSetChanged();
                        }

                        // A suite value that differs from the saved one recreates the activity 500
                        // ms later. saveSuit runs right after the post, so the recreated screen
                        // reads the new value and the comparison matches on its next load unless
                        // the server changes it again.
                        if (baseBean.getData().getSuite() != BaiChuanSuitUtil.getSuit()) {
                            new Handler().postDelayed(() -> {
                                if (getActivity() != null) {
                                    getActivity().recreate();
                                }
                            }, 500);
                        }
                        BaiChuanSuitUtil.saveSuit(baseBean.getData().getSuite());
                        ImageCodeUtil.saveSeverCodeImg(baseBean.getData().getCodeimg());
                    }
                });

        RetrofitUtils.getService().getBanner(0).enqueue(new SmartCallBack<BaseBean<List<OpenBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<OpenBean>> baseBean) {
                // The banner section is hidden for an empty list, but setPages still runs with it.
                bind.clBanner.setVisibility(baseBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                bind.banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder<OpenBean> createHolder(View itemView) {
                        return new Holder<OpenBean>(itemView) {
                            @Override
                            protected void initView(View itemView) {

                            }

                            @Override
                            public void updateUI(OpenBean data) {
                                ImageView imageView = ((ImageView) this.itemView);
                                if (getActivity() != null) {
                                    Glide.with(getActivity()).load(data.getPicurl()).into(imageView);
                                }
                            }
                        };
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_image;
                    }
                }, baseBean.getData()).setOnItemClickListener(position -> {
                    OpenUtils.callOnClick(getActivity(), baseBean.getData().get(position));
                });
                // Looping and auto-turning every 5000 ms only happen with more than one page; a
                // single page stays still.
                if (baseBean.getData().size() > 1) {
                    bind.banner.setCanLoop(true);
                    bind.banner.startTurning(5000L);
                } else {
                    bind.banner.setCanLoop(false);
                    bind.banner.stopTurning();
                }
            }
        });

        RetrofitUtils.getService().getTopic().enqueue(new SmartCallBack<BaseBean<List<OpenBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<OpenBean>> baseBean) {
                try {
                    if (baseBean.getData() == null || baseBean.getData().size() == 0) {
                        bind.llTopic.setVisibility(View.GONE);
                        return;
                    }
                    bind.llTopic.setVisibility(View.VISIBLE);
                    // The flipper's children are removed before rebuilding, so repeated loads do
                    // not stack duplicate topics.
                    bind.viewFlipper.removeAllViews();

                    for (OpenBean openBean : baseBean.getData()) {
                        ItemTopicBinding topicBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_topic, null, false);
                        topicBinding.tvTitle.setText(openBean.getTitle());
                        topicBinding.getRoot().setOnClickListener(v -> {
                            OpenUtils.callOnClick(getActivity(), openBean);
                        });

                        bind.viewFlipper.addView(topicBinding.getRoot());
                    }
                    // With more than one topic the flipper switches every 3000 ms; a single topic
                    // stays still.
                    bind.viewFlipper.setFlipInterval(3000);
                    if (baseBean.getData().size() > 1) {
                        bind.viewFlipper.startFlipping();

                    } else {
                        bind.viewFlipper.stopFlipping();
                    }
                } catch (Exception e) {
                    bind.llTopic.setVisibility(View.GONE);
                }
            }
        });
        // These run after the three requests above are only enqueued, so they do not wait for
        // those answers.
        loadTypes();
        loadFolatButton();
        loadGifts();

        checkScrapDialog();
    }

    /**
     * Assigned in initViews, which runs before any call to loadGifts that gets past its null check
     * on bind.
     */
    private BaseAdapter<GifeBean> giftAdapter;

    private void loadGifts() {
        // Guards the calls from setUserVisibleHint and onResume that can come before onCreateView
        // has built the binding.
        if (bind == null) {
            return;
        }
        if (!UserUtils.hasLogin() || UserUtils.getUserInfo().getData().getCompanyId() == 2) {
            bind.ivLeft.setVisibility(View.GONE);
            bind.ivRight.setVisibility(View.GONE);
        }

        if (UserUtils.hasLogin()) {
            RetrofitUtils.getService().getTaskList().enqueue(new SmartCallBack<BaseBean<List<TaskBean>>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<List<TaskBean>> baseBean) {

                    // Task names map to the fixed gift indices; unknown names are ignored, and a
                    // task that is missing keeps its previous state.
                    for (TaskBean taskBean : baseBean.getData()) {
                        switch (taskBean.getName()) {
                            case "pop_search":
                                giftAdapter.getData().get(0).setState(taskBean.getState());
                                break;
                            case "free_buy":
                                giftAdapter.getData().get(1).setState(taskBean.getState());
                                break;
                            case "first_red":
                                giftAdapter.getData().get(2).setState(taskBean.getState());
                                break;
                            case "invite_remark":
                                giftAdapter.getData().get(3).setState(taskBean.getState());
                                break;
                            case "bind_mobile":
                                giftAdapter.getData().get(4).setState(taskBean.getState());
                                break;
                        }
                    }
                    giftAdapter.notifyDataSetChanged();
                    // Remaining time is measured against server time, not the device clock, so a
                    // wrong phone clock does not move the expiry.
                    RetrofitUtils.getService().getSysTime().enqueue(new SmartCallBack<BaseBean<Long>>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean<Long> baseBean) {
                            // The gift row lasts seven days (604,800,000 ms) from account
                            // creation. Example: two days after creation the remaining time is
                            // 432,000,000 ms, five days.
                            long timeRemaining = 7 * 24 * 60 * 60 * 1000 //7天的毫秒数
                                    - (baseBean.getData() - UserUtils.getUserInfo().getData().getCreateTime());
                            if (timeRemaining > 0) {
                                bind.llGift.setVisibility(View.VISIBLE);
                                bind.tvTime.setVisibility(View.VISIBLE);
                                String[] times = StTimeUtils.getDHMS(timeRemaining);
                                bind.tvTime.setText("距离红包失效还有 " + times[0] + "天" + times[1] + ":" + times[2] + ":" + times[3]);
                                // A previous countdown is cancelled before a new one starts,
                                // because loadGifts runs on every resume and visibility change and
                                // two timers would both write to tvTime.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                countDownTimer = new CountDownTimer(timeRemaining, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        String[] times = StTimeUtils.getDHMS(millisUntilFinished);
                                        bind.tvTime.setText("距离红包失效还有 " + times[0] + "天" + times[1] + ":" + times[2] + ":" + times[3]);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the countdown ends, loadData reruns every request,
                                        // and the next time check finds no time left and keeps the
                                        // gift row hidden.
                                        bind.llGift.setVisibility(View.GONE);
                                        bind.tvTime.setVisibility(View.GONE);

                                        loadData();
                                    }
                                };
                                countDownTimer.start();
                            } else {
                                bind.llGift.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        } else {
            // Signed-out users always see the gift row; there is no countdown for them because the
            // expiry depends on the account's creation time.
            bind.llGift.setVisibility(View.VISIBLE);
        }
    }

    private void initRole() {
        UserInfo userInfo = UserUtils.getUserInfo();
        // Missing user info, missing data or a missing specialId all fall back to the girl avatar,
        // as does any value other than "0", "1" or "2".
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getSpecialId() != null) {
            switch (userInfo.getData().getSpecialId()) {
                case "0":
                    bind.rivRole.setImageResource(R.drawable.ic_avatar_girl);
                    break;
                case "1":
                    bind.rivRole.setImageResource(R.drawable.ic_avatar_boy);
                    break;
                case "2":
                    bind.rivRole.setImageResource(R.drawable.ic_avatar_mom);
                    break;
                default:
                    bind.rivRole.setImageResource(R.drawable.ic_avatar_girl);
                    break;
            }
        } else {
            bind.rivRole.setImageResource(R.drawable.ic_avatar_girl);
        }
        bind.rivRole.setOnClickListener(v -> {
            AppStatsUtils.trackClick("home_role");
            // Choosing a role needs an account, so signed-out users are sent to login instead of
            // the role dialog.
            if (!UserUtils.hasLogin()) {
                LoginActivity.start(getActivity());
                return;
            }
            new RoleDialog(getActivity())
                    .setCallBack(specialId -> onSetSpecialId(specialId))
                    .show();
        });
    }


    /**
     * Sends the chosen role to the server and, on status 200, writes it into the cached user info,
     * redraws the avatar and reloads the screen; any other status goes to onFailed with the server
     * message.
     */
    private void onSetSpecialId(final int specialId) {
        RetrofitUtils.getService()
                .setSpecialId(specialId)
                .enqueue(new HttpCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(@NonNull CodeModel codeModel) {
                        if (codeModel.getStatus() == 200) {
                            UserInfo userInfo = UserUtils.getUserInfo();
                            userInfo.getData().setSpecialId(String.valueOf(specialId));
                            UserUtils.saveUserInfo(userInfo);
                            initRole();
                            loadData();
                        } else {
                            onFailed(codeModel.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        ToastUtils.showLong("切换角色失败 " + msg);
                    }
                });
    }

    public void loadFolatButton() {
        RetrofitUtils.getService().getBanner(30).enqueue(new HttpCallBack<BaseBean<List<OpenBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<OpenBean>> baseBean) {
                // A non-200 status or null data leaves the floating button as it was; an empty
                // list hides it. Only the first entry is used.
                if (baseBean.getStatus() == 200 && baseBean.getData() != null) {
                    if (baseBean.getData().size() > 0) {
                        OpenBean openBean = baseBean.getData().get(0);
                        bind.ivFolatBtn.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(openBean.getPicurl()).into(bind.ivFolatBtn);
                        }
                        bind.ivFolatBtn.setOnClickListener(v -> {
                            AppStatsUtils.trackClick("pop_float");
                            if (getActivity() != null) {
                                OpenUtils.callOnClick(getActivity(), openBean);
                            }
                        });
                    } else {
                        bind.ivFolatBtn.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Holds the category list as JSON from the last successful classify request, so tabs can be
     * built before the network answers.
     */
    public static final String SP_CATCH_TYPES_JSON = "SP_CATCH_TYPES_JSON";

    public void loadTypes() {
        // Tabs are built from the cache or the built-in list first and built again after a
        // successful fetch has refreshed the cache.
        initTypes();
        RetrofitUtils.getService()
                .getClassify()
                .enqueue(new HttpCallBack<ClassifyModel>() {
                    @Override
                    public void onSuccess(@NonNull ClassifyModel model) {
                        if (model.getStatus() == 200) {
                            String json = GsonUtils.toJson(model.getData());
                            SPUtils.getInstance().put(SP_CATCH_TYPES_JSON, json);
                            initTypes();
                        } else {
                            onFailed(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        ToastUtil.toast(msg);
                    }
                });
    }

    private void initTypes() {
        // initTypes also runs from a network callback; without this check getChildFragmentManager
        // would be called on a fragment that is no longer attached.
        if (!isAdded()) {
            return;
        }
        String json = SPUtils.getInstance().getString(SP_CATCH_TYPES_JSON);

        // With no cached JSON, a built-in list of five categories is parsed instead, so the pager
        // never starts empty.
        List<ClassifyModel.DataBean> dataBeans = GsonUtils.fromJson(!TextUtils.isEmpty(json) ? json
                        : "[{\"cid\":0,\"cname\":\"今日推荐\",\"platform\":1,\"sort\":0,\"tableId\":1},{\"cid\":100,\"cname\":\"猜你喜欢\",\"platform\":1,\"sort\":1,\"tableId\":2},{\"cid\":1,\"cname\":\"女装\",\"platform\":1,\"sort\":2,\"tableId\":3},{\"cid\":60,\"cname\":\"女鞋\",\"platform\":1,\"sort\":3,\"tableId\":4},{\"cid\":4,\"cname\":\"美妆\",\"platform\":1,\"sort\":4,\"tableId\":5}]\n",
                new TypeToken<List<ClassifyModel.DataBean>>() {
                }.getType());
        typeBeans.clear();
        typeBeans.addAll(dataBeans);

        // Each call builds a new adapter with new HomeListFragment pages for every category,
        // replacing the pages of the previous adapter.
        fragmentPagerAdapter = new TypeFragmentPagerAdapter(getChildFragmentManager(), typeBeans);
        // Keeps one page on each side of the current one alive.
        bind.vp.setOffscreenPageLimit(1);
        bind.vp.setAdapter(fragmentPagerAdapter);
        bind.vp.setEnableScroll(true);
        bind.tablayout.setViewPager(bind.vp);
        // Marks the first tab as selected right away, since no page-change event fires for the
        // first page.
        bind.tablayout.onPageSelected(0);
        bind.vp.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Category names are read from the shared static list; the catch keeps a tracking
                // failure from interrupting the page change.
                try {
                    AppStatsUtils.trackClick("home_" + typeBeans.get(position).getCname());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void checkScrapDialog() {
        CharSequence charSequence = ClipboardUtils.getText();
        // The request is made only for a signed-in user whose clipboard is empty or holds at most
        // one character; any longer clipboard text skips it.
        if ((charSequence != null ? charSequence.toString() : "").length() > 1 || !UserUtils.hasLogin()) {
            return;
        }
        RetrofitUtils.getService().getTljConfig().enqueue(new HttpCallBack<TLJModel>() {
            @Override
            public void onSuccess(@NonNull TLJModel model) {
                if (model.getStatus() == 200) {
                    // The dialog is requested only when the server's pop flag is 1; other values
                    // do nothing.
                    if (model.getData().getPop() == 1) {
                        //弹出刮刮乐弹框
                        showDialog();
                    }
                } else {
                    onFailed(model.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * showDialog adds the id of the user logged in at that moment, so each account has its own
     * daily limit.
     */
    public static final String SP_KEY_HUD_TIME = "SP_KEY_HUD_TIME";

    /**
     * Shows the scratch-card dialog at most once per 24 hours under SP_KEY_HUD_TIME and the user
     * id, and only for a positive amount.
     */
    private void showDialog() {
        // Without login the key is the plain prefix, but checkScrapDialog only reaches this point
        // for signed-in users.
        String hudKey = SP_KEY_HUD_TIME + (UserUtils.hasLogin() ? UserUtils.getUserInfo().getData().getUserId() : "");
        // A key that has never been written leaves 0, so the elapsed time is huge and the dialog
        // is allowed.
        Long lastShownTime = 0L;
        if (SPUtils.getInstance().contains(hudKey)) {
            lastShownTime = SPUtils.getInstance().getLong(hudKey);
        }

        // Skips only when the last showing was less than 24 hours (86,400,000 ms) ago and not in
        // the future. A timestamp later than the current clock gives a negative difference, and
        // the dialog is allowed again.
        if (new Date().getTime() - lastShownTime < 24L * 60 * 60 * 1000 && new Date().getTime() - lastShownTime > 0) {
            //一天弹一次
            return;
        }
        RetrofitUtils.getService()
                .getTljMoney()
                .enqueue(new HttpCallBack<TLJMoentModel>() {
                    @Override
                    public void onSuccess(@NonNull TLJMoentModel model) {
                        if (model.getStatus() == 200) {
                            if (Float.parseFloat(model.getData().getMoney()) > 0) {
                                new ScrapDialog(getActivity(), (dialog, binding) -> {
                                    binding.ivClose.setOnClickListener(v -> dialog.dismiss());
                                    binding.btn.setOnClickListener(v -> {
                                        getTLJWithModey(model.getData().getMoney());
                                        dialog.dismiss();
                                    });
                                    binding.tvMoney.setText("现金红包" + model.getData().getMoney() + "元");
                                    binding.tvDay.setText("领取后有效期" + model.getData().getDay() + "天");
                                    binding.tvScratch.setOnScratchFinishedListener(new ScratchView.OnScratchFinishedListener() {
                                        @Override
                                        public void finish() {
                                            binding.tvTitle.setText("恭喜您刮中");
                                            binding.tvScratch.setVisibility(View.GONE);
                                        }
                                    });
                                }).show();
                                // The time is stored only after a dialog with a positive amount is
                                // shown, so a zero amount does not use up the day's showing.
                                SPUtils.getInstance().put(hudKey, new Date().getTime());
                            }
                        } else {
                            onFailed(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Claims the scratched amount, parsed as a double from the model's string; on status 200 it
     * opens TLJActivity, shows a toast and reloads the screen.
     */
    final void getTLJWithModey(String money) {
        RetrofitUtils.getService()
                .doTljMoney(Double.parseDouble(money))
                .enqueue(new HttpCallBack<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean baseBean) {
                        if (baseBean.getStatus() == 200) {
                            TLJActivity.start(getActivity());
                            ToastUtils.showLong("领取成功");
                            loadData();
                        } else {
                            onFailed(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        // After login the whole screen reloads, so the login prompt, gifts and role-dependent
        // parts pick up the new account, and the task helper is initialised.
        if (object instanceof EventLoginSuccess) {
            loadData();
            TaskUtils.init();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "isVisibleToUser:" + isVisibleToUser);
        // Becoming visible starts the home browse timer and refreshes the floating button and
        // gifts; becoming hidden stops the timer.
        if (isVisibleToUser) {
            loadFolatButton();
            TaskUtils.startBrowseHome30s();
        } else {
            TaskUtils.stopBrowseHome30s();
        }
        if (isVisibleToUser) {
            loadGifts();
        }
    }

    @Override
    public void onStop() {
        // Stops the browse timer when the screen leaves the foreground; onResume starts it again.
        TaskUtils.stopBrowseHome30s();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the browse timer stopped in onStop and refreshes the gifts and floating button,
        // whose state can change while the screen is away.
        TaskUtils.startBrowseHome30s();
        loadGifts();
        loadFolatButton();
    }

    /**
     * The only gift countdown; loadGifts cancels it before replacing it and onDestroyView cancels
     * it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onDestroyView() {
        // Stops the gift countdown with the view it writes to; loadGifts starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Pager adapter that holds one HomeListFragment per category and remembers the page currently
     * shown.
     */
    public class TypeFragmentPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * All pages are created up front in the constructor, one per category, in the order of the
         * category list.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<ClassifyModel.DataBean> dataBeans;

        /**
         * Set by setPrimaryItem to the page currently shown; the scroll-to-top button uses it to
         * scroll that page's list.
         */
        Fragment curFragment;

        public TypeFragmentPagerAdapter(FragmentManager fragmentManager, List<ClassifyModel.DataBean> dataBeans) {
            super(fragmentManager);
            // Keeps the list it is given rather than a copy, so getPageTitle reads the same
            // entries the pages were built from.
            this.dataBeans = dataBeans;
            for (ClassifyModel.DataBean dataBean : dataBeans) {
                HomeListFragment homeListFragment = HomeListFragment.newInstance(dataBean);
                fragments.add(homeListFragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return dataBeans.get(position).getCname();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Stored before calling super so curFragment already points at the shown page when the
            // pager finishes switching.
            curFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }

}

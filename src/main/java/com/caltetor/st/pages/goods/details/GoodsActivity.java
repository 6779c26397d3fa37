/*
 * Shows the detail page for one product and sends the user on to the seller's app or page to buy
 * it. Callers enter through start, passing a type code, an id and an optional preloaded bean;
 * onCreate either uses that bean or fetches it by id, and for types "P" and "V" it first loads
 * detail images through getGoodsImagesAndInit. Once dataBean is set, initViews fills every section
 * in a fixed order. Several sections then send their own asynchronous requests, which refresh the
 * shared images list, recommendGoodsBeans, the collect icon and openRemind. Purchase clicks from
 * the coupon bar, the bottom bar and the rob bar end in openOtherApp, except the rob bar when the
 * type extra is "T", which opens TaoBaoLitteUtil directly.
 */
package com.caltetor.st.pages.goods.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ali.auth.third.ui.context.CallbackContext;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.TabEntity;
import com.caltetor.st.bean.TljUrlBean;
import com.caltetor.st.databinding.ActivityGoodsBinding;
import com.caltetor.st.databinding.ItemRvGoodsDetailsBinding;
import com.caltetor.st.databinding.ItemRvRecommendBinding;
import com.caltetor.st.modules.goods.BannerViewPagerAdapter;
import com.caltetor.st.modules.goods.ShareGoodsDialog;
import com.caltetor.st.modules.goods.share.GoodsShareActivity;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.mine.history.HistoryActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.network.Urls;
import com.caltetor.st.smart.simple.OnSimpleTabSelectListener;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.ClipboardUtils;
import com.caltetor.st.utils.JDUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.PddUtils;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.StringUtil;
import com.caltetor.st.utils.TaoBaoLitteUtil;
import com.caltetor.st.utils.TaobaoUtils;
import com.caltetor.st.utils.VIPUtils;
import com.caltetor.st.viewModel.CodeModel;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DetailShopMessageModel;
import com.caltetor.st.widgets.OnSafeClickListener;
import com.caltetor.st.widgets.recyclerview.HorizontalPageLayoutManager;
import com.caltetor.st.widgets.recyclerview.PagingScrollHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description：商品详情页
 */
@SuppressLint("SetTextI18n")
public class GoodsActivity extends BaseActivity {

    /**
     * Used only for the debug log written after a history entry is added.
     */
    private static final String TAG = GoodsActivity.class.getSimpleName();

    /**
     * Intent extra keys that start writes and onCreate reads back; both sides must use the same
     * constants.
     */
    private static final String KEY_GOODS_TYPE = "KEY_GOODS_TYPE";
    private static final String KEY_GOODS_ID = "KEY_GOODS_ID";
    private static final String KEY_GOODS_DETAILS_BEAN = "KEY_GOODS_DETAILS_BEAN";
    /**
     * 是否开启提醒
     */
    private Boolean openRemind = false;
    /**
     * A Context that is not an Activity has no task to join, so Android requires
     * FLAG_ACTIVITY_NEW_TASK there. dataBean may be null, in which case onCreate loads the product
     * by goodsId. The bean travels as a Serializable extra and comes back through
     * getSerializableExtra.
     */
    public static void start(Context context, String goodsType, String goodsId, CommoDetail.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(context, GoodsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_GOODS_TYPE, goodsType);
        intent.putExtra(KEY_GOODS_ID, goodsId);
        intent.putExtra(KEY_GOODS_DETAILS_BEAN, dataBean);
        context.startActivity(intent);
    }

    /**
     * Inflated in onCreate; every init method and network callback writes through it, so none of
     * them may run before setContentView.
     */
    public ActivityGoodsBinding mBind;

    /**
     * 商品id
     */
    public String goodsId;
    /**
     * 商品详情
     */
    public CommoDetail.DataBeanX.DataBean dataBean;
    /**
     * 详情图的数据与适配器
     */
    public List<String> images = new ArrayList<>();
    public List<String> banners = new ArrayList<>();
    /**
     * Built in initDetails over the images list itself, so callbacks that change images must call
     * notifyDataSetChanged on it. For "P" and "V", images is already filled before the adapter
     * exists.
     */
    public BaseAdapter<String> detailsAdapter;
    /**
     * 推荐商品的数据与适配器
     */
    private List<CommoDetail.DataBeanX.DataBean> recommendGoodsBeans = new ArrayList<>();
    /**
     * Created only for B/C/T products whose showType is not "tljShop"; otherwise it stays null.
     */
    public RecyclerView.Adapter recommendAdapter;
    /**
     * 商品类型
     */
    public String type = "C";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "C" default is replaced by the extra, which can be null; then none of the branches
        // below run and the page keeps the bare layout.
        type = getIntent().getStringExtra(KEY_GOODS_TYPE);
        goodsId = getIntent().getStringExtra(KEY_GOODS_ID);
        dataBean = (CommoDetail.DataBeanX.DataBean) getIntent().getSerializableExtra(KEY_GOODS_DETAILS_BEAN);

        // The transparent status bar lets the transparent title bar draw beneath it; initTitleBar
        // then pads both bars by the status-bar or notch height.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        mBind = ActivityGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        // Types "C", "B" and "T" use getGoodsDetailsById with HttpCallBack and check the status
        // code themselves. The other types use getGoodsDetails with a category string and
        // SmartCallBack.
        if (StringUtils.equals("C", type) || StringUtils.equals("B", type)
                || StringUtils.equals("T", type)) {
            // 淘宝
            if (dataBean != null) {
                initViews();
            } else {
                RetrofitUtils.getService().getGoodsDetailsById(goodsId)
                        .enqueue(new HttpCallBack<CommoDetail>() {
                            @Override
                            public void onSuccess(@NonNull CommoDetail entity) {
                                // Status 200 with at least one item uses the first item. An empty
                                // list and status 201 both show the invalid-product message, and
                                // any other status shows the server's message. Each of these
                                // failure paths ends in onFailed, which finishes the page.
                                if (entity.getStatus() == 200) {
                                    if (entity.getData() != null && entity.getData().getData() != null && entity.getData().getData().size() > 0) {
                                        dataBean = entity.getData().getData().get(0);
                                        initViews();
                                    } else {
                                        onFailed("商品已失效");
                                    }
                                } else if (entity.getStatus() == 201) {
                                    onFailed("商品已失效");
                                } else {
                                    onFailed(entity.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                super.onFailed(error);
                                ToastUtils.showLong(error);

                                // Finishing here keeps initViews from running with a null
                                // dataBean, which every init method dereferences.
                                finish();
                            }
                        });
            }
        } else if (StringUtils.equals("P", type)) {
            // 拼多多
            if (dataBean != null) {
                // "P" goes through getGoodsImagesAndInit even with a preloaded bean, because
                // initDetails fetches no images for this type; the list must be filled before
                // initViews builds the adapter.
                getGoodsImagesAndInit("pdd");
            } else {
                RetrofitUtils.getService().getGoodsDetails("pdd", goodsId)
                        .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> entity) {
                                if (entity.getData().getData() != null && entity.getData().getData().size() != 0) {
                                    dataBean = entity.getData().getData().get(0);
                                    getGoodsImagesAndInit("pdd");
                                } else {
                                    onFailed("商品已失效");
                                }
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                // SmartCallBack exposes the parsed response through getBaseBean.
                                // Status 201 is reported as an invalid product instead of the raw
                                // error text; either way the page then finishes.
                                if (getBaseBean() != null && getBaseBean().getStatus() == 201) {
                                    ToastUtils.showLong("商品已失效");
                                } else {
                                    ToastUtils.showLong(error);
                                }

                                finish();
                            }
                        });
            }
        } else if (StringUtils.equals("J", type)) {
            // 京东
            if (dataBean != null) {
                // "J" needs no image preload because initDetails fetches the "jd" images itself
                // and notifies the adapter.
                initViews();
            } else {
                RetrofitUtils.getService().getGoodsDetails("jd", goodsId)
                        .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> entity) {
                                if (entity.getData().getData() != null && entity.getData().getData().size() != 0) {
                                    dataBean = entity.getData().getData().get(0);
                                    initViews();
                                } else {
                                    onFailed("商品已失效");
                                }
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                if (getBaseBean() != null && getBaseBean().getStatus() == 201) {
                                    ToastUtils.showLong("商品已失效");
                                } else {
                                    ToastUtils.showLong(error);
                                }

                                finish();
                            }
                        });
            }
        } else if (StringUtils.equals("V", type)) {
            // 唯品会
            if (dataBean != null) {
                // "V" also preloads images; getGoodsImagesAndInit leaves itemSmallImages unchanged
                // for "vip".
                getGoodsImagesAndInit("vip");
            } else {
                RetrofitUtils.getService().getGoodsDetails("vip", goodsId)
                        .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> entity) {
                                if (entity.getData().getData() != null && entity.getData().getData().size() != 0) {
                                    dataBean = entity.getData().getData().get(0);
                                    getGoodsImagesAndInit("vip");
                                } else {
                                    onFailed("商品已失效");
                                }
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                if (getBaseBean() != null && getBaseBean().getStatus() == 201) {
                                    ToastUtils.showLong("商品已失效");
                                } else {
                                    ToastUtils.showLong(error);
                                }

                                finish();
                            }
                        });
            }
        }
    }

    /**
     * Order matters. initCouponBar sets tvCouponBuy before initBottomBar overwrites it for
     * ordinary goods. initShop sets a fallback shop icon that initDetails' response may replace.
     * initTljEditText registers its keyboard listener before initBottomBar sets llBottom's
     * visibility. getOpenRemind runs last and asynchronously, so openRemind stays false until its
     * response arrives.
     */
    public void initViews() {
        initTitleBar();
        initBanner();
        initGoodsTitle();
        initPriceBar();
        initTljBar();
        initCouponBar();
        initGoodsTip();
        initRecommend();
        initShop();
        initDetails();
        initTljEditText();
        initBottomBar();
        addHistory();
        getOpenRemind();
    }

    public void initTitleBar() {
        // 异形屏适配，标题栏增高的距离与状态栏高度保持一致
        NotchUtils.fit(this, NotchScreenType.CUSTOM, notchProperty -> {
            int moveHeight;
            if (notchProperty.getNotchHeight() == 0) {
                moveHeight = BarUtils.getStatusBarHeight();
            } else {
                moveHeight = notchProperty.getNotchHeight();
            }
            ViewGroup.LayoutParams lpT = mBind.titleBarTransparent.getLayoutParams();
            lpT.height += moveHeight;
            mBind.titleBarTransparent.setLayoutParams(lpT);
            mBind.titleBarTransparent.setPadding(0, moveHeight, 0, 0);

            ViewGroup.LayoutParams lpW = mBind.titleBarWhite.getLayoutParams();
            lpW.height += moveHeight;
            mBind.titleBarWhite.setLayoutParams(lpW);
            mBind.titleBarWhite.setPadding(0, moveHeight, 0, 0);
        });

        mBind.ivBack.setOnClickListener(v -> onBackPressed());
        mBind.ivBackRound.setOnClickListener(v -> onBackPressed());
        // finishToActivity closes the activities stacked above MainActivity, keeps MainActivity
        // itself open and plays the close animation.
        mBind.ivHome.setOnClickListener(v -> ActivityUtils.finishToActivity(MainActivity.class, false, true));
        mBind.ivHistory.setOnClickListener(v -> HistoryActivity.start(this));

        // 标题栏 Tab
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("宝贝"));
        tabEntities.add(new TabEntity("推荐"));
        tabEntities.add(new TabEntity("详情"));
        mBind.tabLayout.setTabData(tabEntities);
        mBind.tabLayout.setOnTabSelectListener(new OnSimpleTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls so that its section starts just below the opaque title bar,
                // hence the subtraction of titleBarWhite's height. Example: llTreasure 1500 px,
                // llRecommend 600 px and a 200 px bar give 0, 1300 and 1900 for tabs 0, 1 and 2.
                // Heights are read at click time, after layout.
                if (position == 0) {
                    mBind.scrollView.scrollTo(0, 0);
                } else if (position == 1) {
                    mBind.scrollView.scrollTo(0, mBind.llTreasure.getHeight() - mBind.titleBarWhite.getHeight());
                } else {
                    mBind.scrollView.scrollTo(0, mBind.llTreasure.getHeight() + mBind.llRecommend.getHeight() - mBind.titleBarWhite.getHeight());
                }
            }
        });

        // 滑动效果
        mBind.titleBarWhite.setAlpha(0f);
        mBind.scrollView.setOnScrollListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // progress reaches 1 when scrollY equals half the screen height. Example: on a 2000 px
            // screen, scrollY 500 gives 0.5, so the transparent bar fades to 0.5 and the white bar
            // rises to 0.5.
            float progress = scrollY / (ScreenUtils.getScreenHeight() * 0.5f);
            mBind.titleBarTransparent.setAlpha(1 - progress);
            mBind.titleBarWhite.setAlpha(progress);

            // Uses the same thresholds as onTabSelect, so the highlighted tab follows whichever
            // section is under the title bar.
            if (scrollY < mBind.llTreasure.getHeight() - mBind.titleBarWhite.getHeight()) {
                mBind.tabLayout.setCurrentTab(0);
            } else if (scrollY < mBind.llTreasure.getHeight() + mBind.llRecommend.getHeight() - mBind.titleBarWhite.getHeight()) {
                mBind.tabLayout.setCurrentTab(1);
            } else {
                mBind.tabLayout.setCurrentTab(2);
            }
        });
    }

    public void initBanner() {
        // 轮播图的数据并初始化
        List data = dataBean.getGoodsDetailsBannerBeans();
        // A limit of 100 keeps up to 100 pages on each side of the current one attached, so banner
        // pages are not rebuilt while swiping.
        mBind.viewPager.setOffscreenPageLimit(100);
        mBind.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mBind.viewPager.setAdapter(new BannerViewPagerAdapter(this, data));
        mBind.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows a one-based position over the total; for example, position 2 of 5 banners
                // shows "3/5".
                mBind.tvIndicator.setText((position + 1) + "/" + data.size());
            }
        });
    }

    public void initGoodsTitle() {
        // 商品标题
        if (!TextUtils.isEmpty(dataBean.getTljTitle())) {
            mBind.tvTitle.setText(SpanUtils.getGoodsTitleWithTLJ(this, dataBean.getGoodsItemType(), dataBean.getItemShortTitle(), dataBean.getTljTitle()));
        } else {
            mBind.tvTitle.setText(SpanUtils.getGoodsTitle(this, dataBean.getGoodsItemType(), dataBean.getItemShortTitle()));
        }
        // A long press copies the full itemTitle rather than the short title on screen. Returning
        // false leaves the long click unconsumed.
        mBind.tvTitle.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(dataBean.getItemTitle());
            ToastUtils.showLong("已复制");
            return false;
        });
    }

    public void initPriceBar() {
        // 价格、佣金
        // 设置字体样式
        mBind.finalPrice.setText(SpanUtils.getPriceAsXx(dataBean.getTheirPriceMoney()));
        mBind.finalPrice.getPaint().setFakeBoldText(true);
        // 设置显示
        mBind.tvSubsidy.setText("补贴 " + NumFormat.getNum(dataBean.getFanliMoney()));
        // A fanliMoney of exactly 0 hides both the subsidy label and its tip.
        mBind.tvSubsidy.setVisibility(dataBean.getFanliMoney() == 0 ? View.GONE : View.VISIBLE);
        mBind.tvTip.setVisibility(dataBean.getFanliMoney() == 0 ? View.GONE : View.VISIBLE);
        mBind.tvSubsidy.getPaint().setFakeBoldText(true);

        // 红包标签
        mBind.tvRedBag.setText("   红包" + NumFormat.getNum(dataBean.getFanliMoney()) + "元   ");
        mBind.tvRedBag.getPaint().setFakeBoldText(true);

        // tvRedBag stays visible only for showType "tljShop", which also hides the subsidy label
        // and relabels the tip. Any other value, empty or not, hides the red bag.
        if (!TextUtils.isEmpty(dataBean.getShowType())) {
            if (StringUtils.equals("tljShop", dataBean.getShowType())) {
                mBind.tvSubsidy.setVisibility(View.GONE);
                mBind.tvTip.setText("下单抵扣");
            } else {
                mBind.tvRedBag.setVisibility(View.GONE);
            }
        } else {
            mBind.tvRedBag.setVisibility(View.GONE);
        }

        // Replaces the paint flags outright, so strike-through and anti-aliasing are set and any
        // other flags are cleared.
        mBind.originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBind.originalPrice.setText("原价￥" + NumFormat.getNum(dataBean.getItemPrice()));
        mBind.tvRob.setText("已抢" + dataBean.getItemSaleStr() + "件");
    }

    public void initTljBar() {
        // 淘礼金
        if (StringUtils.equals("tlj", dataBean.getShowType())) {
            mBind.llTljBar.setVisibility(View.VISIBLE);
            mBind.tvTljMoney.setText(NumFormat.getNum(dataBean.getTljMoney()));
            mBind.tvTljEndTime.setText("结束时间：" + TimeUtils.millis2String(dataBean.getTljEndTime(), "yyyy-MM-dd"));
        } else {
            mBind.llTljBar.setVisibility(View.GONE);
        }
    }

    public void initCouponBar() {
        // A couponMoney of 0 means no coupon: the bar is hidden and the buy label reads as a plain
        // purchase. Tapping the bar passes openRemind as it stands at click time.
        if (dataBean.getCouponMoney() != 0) {
            mBind.llCouponBar.setVisibility(View.VISIBLE);
            mBind.tvCouponMoney.setText("" + dataBean.getCouponMoney());
            mBind.tvCouponTime.setText("使用期限 "
                    + TimeUtils.millis2String(dataBean.getCouponStartTime(), "yyyy.MM.dd")
                    + "-" + TimeUtils.millis2String(dataBean.getCouponEndTime(), "yyyy.MM.dd"));
            mBind.llCouponBar.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick() {
                    openOtherApp(dataBean, openRemind);
                }
            });
            // initBottomBar, which runs later, sets this label again by the same rule for ordinary
            // goods.
            mBind.tvCouponBuy.setText("领券购买   补贴");
        } else {
            mBind.tvCouponBuy.setText("立即购买   补贴");
            mBind.llCouponBar.setVisibility(View.GONE);
        }
    }

    public void initGoodsTip() {
        String itemType = dataBean.getGoodsItemType();
        // Tip image and bar follow the item's own type, not the type extra. For B/C/T the bar
        // shows only when showType is not "tljShop". P, J and V always hide it, and any other type
        // leaves both views untouched.
        if ("B".equals(itemType) || "C".equals(itemType) || "T".equals(itemType)) {
            // 淘 or 天猫
            if (!TextUtils.isEmpty(dataBean.getShowType()) && dataBean.getShowType().equals("tljShop")) {
                mBind.llGoodsTipBar.setVisibility(View.GONE);
                mBind.ivGoodsTip.setImageResource(R.drawable.img_goods_image_tip_tb_tlj);
            } else {
                mBind.ivGoodsTip.setImageResource(R.drawable.img_goods_image_tip_tb);
                mBind.llGoodsTipBar.setVisibility(View.VISIBLE);
            }
        } else if ("P".equals(itemType)) {
            // 拼多多
            mBind.ivGoodsTip.setImageResource(R.drawable.img_goods_image_tip_pdd);
            mBind.llGoodsTipBar.setVisibility(View.GONE);
        } else if ("J".equals(itemType)) {
            // 京东
            mBind.ivGoodsTip.setImageResource(R.drawable.img_goods_image_tip_jd);
            mBind.llGoodsTipBar.setVisibility(View.GONE);
        } else if ("V".equals(itemType)) {
            // 唯品会
            mBind.ivGoodsTip.setImageResource(R.drawable.img_goods_image_tip_vip);
            mBind.llGoodsTipBar.setVisibility(View.GONE);
        }

        // The listener is set for every type, even when the bar is hidden.
        mBind.llGoodsTipBarBtn.setOnClickListener(v -> WebActivity.start(this, Urls.SUBSIDY_GUIDE_LINES, "", false));
    }

    public void initRecommend() {
        String itemType = dataBean.getGoodsItemType();
        // Only B/C/T products that are not "tljShop" show recommendations; for the rest, both the
        // adapter and the request are skipped.
        if ("B".equals(itemType) || "C".equals(itemType) || "T".equals(itemType)) {
            // 代充值则不显示
            if (StringUtils.equals("tljShop", dataBean.getShowType())) {
                mBind.llRecommend.setVisibility(View.GONE);
            } else {
                mBind.llRecommend.setVisibility(View.VISIBLE);
                // 设置适应
                ViewGroup.LayoutParams layoutParams = mBind.rvRecommend.getLayoutParams();
                // Leaves room for one row: a third of the screen width for the image plus 80 dp
                // for the text below. Example: on a 1080 px wide screen the image share is 360 px.
                layoutParams.height = ScreenUtils.getScreenWidth() / 3 + SizeUtils.dp2px(80);
                mBind.rvRecommend.setLayoutParams(layoutParams);

                mBind.rvRecommend.setLayoutManager(new HorizontalPageLayoutManager(1, 3));
                PagingScrollHelper helper = new PagingScrollHelper();
                helper.setUpRecycleView(mBind.rvRecommend);
                // The indicator sits at the start on page index 0 and at the end on any later
                // page.
                helper.setOnPageChangeListener(index -> {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBind.recommendIndicator.getLayoutParams();
                    if (index == 0) {
                        lp.gravity = Gravity.START;
                    } else {
                        lp.gravity = Gravity.END;
                    }
                    mBind.recommendIndicator.setLayoutParams(lp);
                });

                recommendAdapter = new BaseAdapter<CommoDetail.DataBeanX.DataBean>(R.layout.item_rv_recommend, recommendGoodsBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, CommoDetail.DataBeanX.DataBean bean, int position) {
                        ItemRvRecommendBinding bind = DataBindingUtil.bind(helper.itemView);

                        // Padding depends on the column within a group of three. Position 4 gives
                        // column 1, with 5 dp on both sides, while columns 0 and 2 get 10 dp on
                        // their outer edge.
                        int column = position % 3;

                        if (column == 0) {
                            bind.getRoot().setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(0));
                        } else if (column == 1) {
                            bind.getRoot().setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(0));
                        } else {
                            bind.getRoot().setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(0));
                        }

                        // 适应屏幕宽度
                        ViewGroup.LayoutParams imageParams = bind.rivImage.getLayoutParams();
                        // Image height is a third of the screen width minus 15 dp, e.g. 360 px
                        // minus 15 dp on a 1080 px screen.
                        imageParams.height = ScreenUtils.getScreenWidth() / 3 - SizeUtils.dp2px(15);
                        bind.rivImage.setLayoutParams(imageParams);

                        // 商品图片、标题、补贴、价格
                        Glide.with(mContext)
                                .load(bean.getItempictUrl())
                                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                                .into(bind.rivImage);
                        bind.tvTitle.setText(bean.getItemShortTitle());
                        bind.tvSubsidy.setText("补贴  " + NumFormat.getNum(bean.getFanliMoney()));
                        bind.tvSubsidy.getPaint().setFakeBoldText(true);
                        bind.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney(), 12));
                        bind.tvFinalPrice.getPaint().setFakeBoldText(true);
                        // Opens another detail page through GoodsRouter, passing the tapped bean
                        // along with its id, type and showType.
                        bind.getRoot().setOnClickListener(v -> GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), ""));
                    }
                };
                mBind.rvRecommend.setAdapter(recommendAdapter);

                // 获取推荐列表
                RetrofitUtils.getService().getRecommendGoods(goodsId, 1, 6).enqueue(new HttpCallBack<CommoDetail>() {
                    @Override
                    public void onSuccess(@NonNull CommoDetail entity) {
                        if (entity.getStatus() == 200) {
                            if (entity.getData() != null && entity.getData().getData() != null) {
                                recommendGoodsBeans.clear();
                                recommendGoodsBeans.addAll(entity.getData().getData());

                                recommendAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        } else {
            // 拼多多、京东、唯品会则不显示
            mBind.llRecommend.setVisibility(View.GONE);
        }
    }

    public void initShop() {

        // 店铺图标与名称
        if (TextUtils.isEmpty(dataBean.getShopPicUrl())) {
            String itemType = dataBean.getGoodsItemType();
            if ("P".equals(itemType)) {
                // 拼多多
                mBind.ivShopIcon.setImageResource(R.drawable.ic_pdd);
            } else if ("J".equals(itemType)) {
                // 京东
                mBind.ivShopIcon.setImageResource(R.drawable.ic_jd);
            } else if ("V".equals(itemType)) {
                // 唯品会
                mBind.ivShopIcon.setImageResource(R.drawable.ic_vip);
            } else if ("T".equals(itemType)) {
                //淘宝秒抢
                mBind.ivShopIcon.setImageResource(R.drawable.ic_tblitte);
            } else {
                // 默认展示为淘宝
                mBind.ivShopIcon.setImageResource(R.drawable.ic_tb);
            }
        } else {
            Glide.with(this).load(dataBean.getShopPicUrl()).into(mBind.ivShopIcon);
        }
        mBind.tvShopName.setText(dataBean.getShopName());
    }

    public void initDetails() {
        String itemType = dataBean.getGoodsItemType();
        // The adapter wraps images directly, so every later change to the list needs
        // notifyDataSetChanged.
        detailsAdapter = new BaseAdapter<String>(R.layout.item_rv_goods_details, images) {
            @Override
            protected void convert(BaseViewHolder helper, String s, int position) {
                ItemRvGoodsDetailsBinding bind = DataBindingUtil.bind(helper.itemView);

                Glide.with(mContext).load(s).placeholder(R.mipmap.icon_loading).into(bind.iv);
            }
        };
        mBind.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvDetails.setAdapter(detailsAdapter);

        // B/C/T load detail pictures, scores and shop info in one request, and J loads only
        // pictures. P and V already got their images from getGoodsImagesAndInit.
        if ("B".equals(itemType) || "C".equals(itemType) || "T".equals(itemType)) {
            RetrofitUtils.getService().getTBGoodsImagesAndShopMessage(goodsId).enqueue(new HttpCallBack<DetailShopMessageModel>() {
                @Override
                public void onSuccess(@NonNull DetailShopMessageModel bean) {
                    if (bean.getStatus() == 200) {
                        // Clearing first means images holds only this response's pictures.
                        // detailPics is a comma-separated string split into URLs; for example,
                        // "a.jpg,b.jpg" gives two entries.
                        images.clear();
                        if (!TextUtils.isEmpty(bean.getData().getDetailPics())) {
                            List<String> detailPics = Arrays.asList(StringUtil.split(bean.getData().getDetailPics(), ","));
                            if (detailPics.size() > 0) {
                                images.addAll(detailPics);
                            }
                        }
                        //商品评分
                        if (!TextUtils.isEmpty(bean.getData().getDsrScore()) && Float.parseFloat(bean.getData().getDsrScore()) > 0) {
                            mBind.tvScoreDescribe.setText(bean.getData().getDsrScore());
                        }
                        //店家服务
                        if (!TextUtils.isEmpty(bean.getData().getServiceScore()) && Float.parseFloat(bean.getData().getServiceScore()) > 0) {
                            mBind.tvScoreShop.setText(bean.getData().getServiceScore());
                        }
                        //物流服务
                        if (!TextUtils.isEmpty(bean.getData().getShipScore()) && Float.parseFloat(bean.getData().getShipScore()) > 0) {
                            mBind.tvScoreLogistics.setText(bean.getData().getShipScore());
                        }
                        //店铺logo
                        if (TextUtils.isEmpty(bean.getData().getShopLogo())) {
                            String itemType = dataBean.getGoodsItemType();
                            if ("B".equals(itemType)) {
                                // 天猫
                                mBind.ivShopIcon.setImageResource(R.drawable.ic_tm);
                            } else if ("C".equals(itemType)) {
                                // 淘宝
                                mBind.ivShopIcon.setImageResource(R.drawable.ic_tb);
                            } else if ("T".equals(itemType)) {
                                //淘宝秒抢
                                mBind.ivShopIcon.setImageResource(R.drawable.ic_tblitte);
                            }
                        } else {
                            Glide.with(mBind.getRoot()).load(bean.getData().getShopLogo()).into(mBind.ivShopIcon);
                        }
                        //店铺名称
                        if (!TextUtils.isEmpty(bean.getData().getShopName())) {
                            mBind.tvShopName.setText(bean.getData().getShopName());
                        }

                        // The adapter is notified only after images is refilled. A non-200 status
                        // leaves both untouched, and request failures are ignored, so the detail
                        // list can stay empty.
                        detailsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(@NonNull String error) {
                }
            });
        } else if ("J".equals(itemType)) {
            // 京东
            RetrofitUtils.getService().getGoodsImages("jd", goodsId).enqueue(new SmartCallBack<BaseBean<List<String>>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<List<String>> entity) {
                    if (entity.getStatus() == 200) {
                        images.clear();
                        // The J response replaces the image list wholesale before notifying.
                        images.addAll(entity.getData());
                        detailsAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(@NonNull String error) {
                }
            });
        }
    }

    public void initTljEditText() {
        // The tlj input row appears only when both kouling and tljUrl are non-empty.
        if (!TextUtils.isEmpty(dataBean.getKouling()) && !TextUtils.isEmpty(dataBean.getTljUrl())) {
            // 修复键盘遮挡问题
            KeyboardUtils.fixAndroidBug5497(this);
            KeyboardUtils.registerSoftInputChangedListener(this, height -> {
                // 键盘弹出时隐藏底部栏
                mBind.llBottom.setVisibility(height > 0 ? View.GONE : View.VISIBLE);
            });

            mBind.llTlj.setVisibility(View.VISIBLE);
            // Login is checked on each tap; a logged-out user is sent to LoginActivity and the
            // input is not checked.
            mBind.btnTlj.setOnClickListener(v -> {
                if (!UserUtils.hasLogin()) {
                    LoginActivity.start(this);
                    return;
                }

                // 打开淘宝
                if (mBind.etTlj.getText().toString().equals(dataBean.getKouling())) {
                    TaobaoUtils.checkAndOpenTaobao(this, dataBean.getItemId(), dataBean.getTljUrl(), dataBean.getActivityId(), openRemind);

                    // 数据统计
                    AppStatsUtils.trackClick("goods_tlj");
                } else {
                    ToastUtils.showLong("兑换码/口令无效");
                }
            });
        } else {
            mBind.llTlj.setVisibility(View.GONE);
        }
    }

    public void initBottomBar() {
        // showType "tlj" or "tljShop" swaps the normal bottom bar for llBottomRob; openRemind then
        // follows the same showTypes into its tlj branch.
        if (StringUtils.equals("tlj", dataBean.getShowType()) || StringUtils.equals("tljShop", dataBean.getShowType())) {
            // 淘礼金
            mBind.llBottom.setVisibility(View.GONE);
            mBind.llBottomRob.setVisibility(View.VISIBLE);
            mBind.llBottomRob.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick() {
                    // 淘宝秒抢
                    if ("T".equals(type)) {
                        TaoBaoLitteUtil.openGoodsDetails(GoodsActivity.this, dataBean.getCouponUrl(), dataBean.getActivityId());
                    } else {
                        openOtherApp(dataBean, openRemind);
                    }
                }
            });
        } else {
            // 普通商品
            mBind.llBottom.setVisibility(View.VISIBLE);
            mBind.llBottomRob.setVisibility(View.GONE);

            String itemType = dataBean.getGoodsItemType();
            // The share tip shows for P, J and V items, and for B/C/T items when isTbChannelAuth
            // holds.
            if ("P".equals(itemType) || "J".equals(itemType) || isTbChannelAuth() || "V".equals(itemType)) {
                mBind.ivShareTip.setVisibility(View.VISIBLE);
            } else {
                mBind.ivShareTip.setVisibility(View.GONE);
            }
            mBind.llShare.setOnClickListener(v -> {
                AppStatsUtils.trackClick("goods_share");
                if (!UserUtils.hasLogin()) {
                    LoginActivity.start(this);
                } else {
                    if ("B".equals(itemType) || "C".equals(itemType) || "T".equals(itemType)) {
                        // 判断淘宝联盟是否授权
                        if (UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() == 1) {
                            TaobaoUtils.taobaoAuth(this);
                            return;
                        }

                        // 特定邀请码用户直接进入分享页
                        if ("GCXE6E".equals(UserUtils.getUserInfo().getData().getInviteCode())) {
                            GoodsShareActivity.start(this, dataBean);
                            return;
                        }

                        // 获取分享链接
                        RetrofitUtils.getService().getShareGoods(goodsId).enqueue(new SmartCallBack<BaseBean<String>>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean<String> entity) {
                                String link = entity.getData();
                                if (!TextUtils.isEmpty(link)) {
                                    new ShareGoodsDialog(GoodsActivity.this, dataBean, link).show();
                                } else {
                                    ToastUtils.showLong("获取分享链接失败");
                                }
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                ToastUtils.showLong("获取分享链接失败");
                            }
                        });

                    } else {
                        GoodsShareActivity.start(this, dataBean);
                    }
                }
            });

            // 收藏夹
            if (UserUtils.hasLogin()) {
                RetrofitUtils.getService().getCollectStatus(goodsId).enqueue(new HttpCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(@NonNull CodeModel entity) {
                        if ("1".equals(entity.getData())) {
                            mBind.ivCollect.setSelected(true);
                        } else {
                            mBind.ivCollect.setSelected(false);
                        }
                    }
                });
            }
            mBind.llCollect.setOnClickListener(v -> onCollect());

            // 购买、返利
            mBind.tvCouponBuy.setText(dataBean.getCouponMoney() == 0 ? "立即购买   补贴" : "领券购买   补贴");
            mBind.tvBuyPrice.setText(NumUtils.getString(dataBean.getFanliMoney(), 2));
            // openRemind is read when the click happens, so a getOpenRemind response that arrives
            // late still takes effect.
            mBind.llBuy.setOnClickListener(new OnSafeClickListener() {
                @Override
                public void onSafeClick() {
                    openOtherApp(dataBean, openRemind);
                }
            });
        }
    }

    /**
     * 收藏
     */
    private void onCollect() {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(this);
        } else {
            AppStatsUtils.trackClick("gooos_collect");
            // The icon flips immediately, before the request, and flips back in onFailed, so the
            // screen shows the intended state while the call is in flight.
            if (mBind.ivCollect.isSelected()) {
                // 取消收藏
                mBind.ivCollect.setSelected(false);
                // Cancel identifies the entry by type and goodsId, while add sends itemId and the
                // display fields.
                RetrofitUtils.getService().onCollectCancel(dataBean.getGoodsItemType(), goodsId)
                        .enqueue(new SmartCallBack<BaseBean>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean entity) {
                                // Success confirms the deselected state; failure restores the
                                // selection and shows the error.
                                mBind.ivCollect.setSelected(false);
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                mBind.ivCollect.setSelected(true);
                                ToastUtils.showLong(error);
                            }
                        });
            } else {
                // 新增收藏
                mBind.ivCollect.setSelected(true);
                RetrofitUtils.getService()
                        .onCollectAdd(dataBean.getGoodsItemType(), dataBean.getItemId(),
                                dataBean.getItemTitle(), dataBean.getItempictUrl(),
                                dataBean.getItemPrice(), dataBean.getCouponMoney(),
                                dataBean.getFanliMoney())
                        .enqueue(new SmartCallBack<BaseBean>() {
                            @Override
                            public void onSuccess(@NonNull BaseBean entity) {
                                ToastUtils.showLong("收藏成功");
                                mBind.ivCollect.setSelected(true);

                                // 完成收藏任务
                                TaskUtils.onCompleteTask("first_collect");
                            }

                            @Override
                            public void onFailed(@NonNull String error) {
                                mBind.ivCollect.setSelected(false);
                                ToastUtils.showLong(error);
                            }
                        });
            }
        }
    }

    /**
     * openTkl is forwarded only on the ordinary B/C path; the tlj paths always pass false. An item
     * whose type matches none of the branches does nothing.
     */
    public void openOtherApp(CommoDetail.DataBeanX.DataBean bean, boolean openTkl) {
        String itemType = bean.getGoodsItemType();
        // The tlj paths require login and an authorization flag other than 1, then fetch a URL
        // from the server before opening. "tlj" asks by activeId; "tljShop" asks by itemId and
        // fanliMoney.
        if (StringUtils.equals("tlj", bean.getShowType()) || StringUtils.equals("tljShop", bean.getShowType())) {
            // 淘礼金 淘宝代充值

            if (!UserUtils.hasLogin()) {
                LoginActivity.start(this);
                return;
            }

            if (UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() == 1) {
                TaobaoUtils.taobaoAuth(this);
                return;
            }

            if (StringUtils.equals("tlj", bean.getShowType())) {
                RetrofitUtils.getService().getTljPromotionUrl(bean.getActiveId()).enqueue(new SmartCallBack<BaseBean<TljUrlBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<TljUrlBean> entity) {
                        String tljUrl = entity.getData().getUrl();

                        // The promotion URL fetched above is used instead of the bean's tljUrl,
                        // and openRemind is not consulted.
                        TaobaoUtils.checkAndOpenTaobao(GoodsActivity.this, bean.getItemId(), tljUrl, bean.getActivityId(), false);
                        // 数据统计
                        AppStatsUtils.trackClick("seckill_taobao");
                    }

                    @Override
                    public void onFailed(@NonNull String error) {
                        ToastUtils.showLong(error);
                    }
                });
            } else if (StringUtils.equals("tljShop", bean.getShowType())) {
                RetrofitUtils.getService().getTljUrl(bean.getItemId(), bean.getFanliMoney()).enqueue(new SmartCallBack<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean entity) {
                        // The callback is typed on a raw BaseBean, so the data is cast to String
                        // here.
                        String tljUrl = (String) entity.getData();
                        TaobaoUtils.checkAndOpenTaobao(GoodsActivity.this, bean.getItemId(), tljUrl, bean.getActivityId(), false);
                    }

                    @Override
                    public void onFailed(@NonNull String error) {
                        ToastUtils.showLong(error);
                    }
                });
            }
        } else {
            // 普通商品
            // 淘宝、天猫
            if ("B".equals(itemType) || "C".equals(itemType)) {
                // For B and C the coupon URL is the second argument and the third is empty,
                // whereas the tlj calls pass itemId and a URL.
                TaobaoUtils.checkAndOpenTaobao(this, bean.getCouponUrl(), "", bean.getActivityId(), openTkl);
                // 数据统计
                AppStatsUtils.trackClick("goods_taobao");
            } else if ("P".equals(itemType)) {
                // 拼多多
                PddUtils.openGoodsDetails(this, bean.getCouponUrl());
            } else if ("J".equals(itemType)) {
                // 京东
                JDUtils.openGoodsDetails(this, bean.getCouponUrl());
            } else if ("V".equals(itemType)) {
                // 唯品会
                VIPUtils.openGoodsDetails(this, bean.getItemId());
            } else if ("T".equals(itemType)) {
                //淘宝秒抢
                TaoBaoLitteUtil.openGoodsDetails(GoodsActivity.this, bean.getCouponUrl(), bean.getActivityId());
            }
        }
    }

    public void addHistory() {
        // History is recorded only for logged-in users and for items whose type is not "S"; the
        // response is only logged.
        if (UserUtils.hasLogin() && !StringUtils.equals(dataBean.getGoodsItemType(), "S")) {
            RetrofitUtils.getService()
                    .onHistoryAdd(dataBean.getGoodsItemType(), dataBean.getItemId(),
                            dataBean.getItemTitle(), dataBean.getItempictUrl(),
                            dataBean.getItemPrice(), dataBean.getCouponMoney(),
                            dataBean.getFanliMoney())
                    .enqueue(new SmartCallBack<BaseBean>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean entity) {
                            Log.d(TAG, "添加足迹成功");
                        }
                    });
        }
    }

    public void getOpenRemind() {
        // Runs asynchronously; until it answers, openRemind keeps its initial false.
        RetrofitUtils.getService().openRemind()
                .enqueue(new SmartCallBack<BaseBean<Boolean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<Boolean> entity) {
                        // Stored in the field that every purchase click reads at click time.
                        openRemind = entity.getData();
                    }
                });

    }

    /**
     * True only for B/C/T items when the user is logged in, the authorization flag is not 1, the
     * invite code matches the literal and the item has no kouling. initBottomBar uses it to decide
     * whether to show the share tip.
     */
    public boolean isTbChannelAuth() {
        String itemType = dataBean.getGoodsItemType();
        // 已登录、已授权淘宝、邀请码匹配且无口令的淘宝商品
        return ("B".equals(itemType) || "C".equals(itemType) || "T".equals(itemType)) && UserUtils.hasLogin() && UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() != 1 && "GCXE6E".equals(UserUtils.getUserInfo().getData().getInviteCode()) && TextUtils.isEmpty(dataBean.getKouling());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every result is also passed on to CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the detail image URLs for categoryName, then calls initViews on success and on
     * failure alike, so the page opens even without images.
     */
    private void getGoodsImagesAndInit(String categoryName) {
        RetrofitUtils.getService().getGoodsImages(categoryName, goodsId)
                .enqueue(new SmartCallBack<BaseBean<List<String>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<String>> entity) {
                        // Joins the URLs with a trailing comma; for example, ["a","b"] becomes
                        // "a,b,". An empty list gives an empty builder and leaves itemSmallImages
                        // as it was, and for "vip" the bean's value is always kept.
                        StringBuilder builder = new StringBuilder();
                        for (String item : entity.getData()) {
                            builder.append(item);
                            builder.append(",");
                        }
                        if (!TextUtils.isEmpty(builder) && !"vip".equals(categoryName)) {
                            dataBean.setItemSmallImages(builder + "");
                        }
                        // Filled before initViews, so the adapter that initDetails creates starts
                        // with these images and needs no notify.
                        images.addAll(entity.getData());
                        initViews();
                    }

                    @Override
                    public void onFailed(@NonNull String error) {
                        initViews();
                    }
                });
    }
}

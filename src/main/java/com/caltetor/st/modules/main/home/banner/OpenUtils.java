/*
 * Routes an OpenBean to a destination. With openType 0, openObj is matched against fixed keywords
 * that start in-app screens or outside apps. Keywords that do not match are checked for prefixes
 * such as goods:, search: or browser:, and the text after the prefix is passed on as an id, a
 * keyword or a URL. With openType 1, openObj is opened in WebActivity. Any other openType does
 * nothing. The two-argument overload fills in reportType.
 */
package com.caltetor.st.modules.main.home.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.App;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.modules.goods.OpenOtherAppDialog;
import com.caltetor.st.modules.goods.PromotionFragment;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.coin.CoinActivity;
import com.caltetor.st.modules.main.coin.CoinDetailedActivity;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.free.FreeActivity;
import com.caltetor.st.modules.main.home.promotion.PromotionActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.modules.main.mine.hongbao.HongBaoActivity;
import com.caltetor.st.modules.main.mine.invite.InviteActivity;
import com.caltetor.st.modules.main.mine.order.OrderActivity;
import com.caltetor.st.modules.main.mine.setting.SettingActivity;
import com.caltetor.st.modules.main.mine.wallet.WalletActivity;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.Urls;
import com.caltetor.st.pages.filter.FilterActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.JDUtils;
import com.caltetor.st.utils.PddUtils;
import com.caltetor.st.utils.QiyuUtils;
import com.caltetor.st.utils.TaoBaoLitteUtil;
import com.caltetor.st.utils.TaobaoUtils;

public class OpenUtils {

    public static void callOnClick(Context mContext, OpenBean openBean) {
        // reportType defaults to messpush. It reaches GoodsRouter only in the goods: and welfare:
        // branches.
        callOnClick(mContext, openBean, "messpush");
    }

    public static void callOnClick(Context mContext, OpenBean openBean, String reportType) {
        if (openBean == null) return;
        // The switch on openObj throws NullPointerException if it is null. The openType 1 branch
        // below also calls startsWith on it.
        if (openBean.getOpenType() == 0) {
            //应用内跳转
            switch (openBean.getOpenObj()) {
                case "order":
                    OrderActivity.start(mContext, 0, 0);
                    break;
                case "coin":
                    CoinActivity.start(mContext);
                    break;
                case "invite":
                    InviteActivity.start(mContext);
                    break;
                case "home":
                    MainActivity.start(mContext, 0);
                    break;
                case "mine":
                    // The mine tab index is 4 when shouldShowSuit returns true and 3 otherwise.
                    MainActivity.start(mContext, BaiChuanSuitUtil.shouldShowSuit() ? 4 : 3);
                    break;
                case "message":
                    MainActivity.start(mContext, 2);
                    break;
                case "wallet":
                    WalletActivity.start(mContext);
                    break;
                case "course":
                    // course opens the same settings screen as setting.
                    SettingActivity.start(mContext);
                    break;
                case "appstore":
                    try {
                        // The store URI uses this app's package name. give_praise is reported only
                        // if startActivity returned without throwing, so not when no app handles
                        // the market scheme.
                        String url = "market://details?id=" + AppUtils.getAppPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mContext.startActivity(intent);
                        TaskUtils.onCompleteTask("give_praise");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case "taobao":
                    try {
                        // The dialog is built on the first activity in ActivityUtils' list, not on
                        // mContext. An empty list throws inside this try and is caught. The catch
                        // does not cover the delayed lambda, which runs later.
                        OpenOtherAppDialog dialog = new OpenOtherAppDialog(ActivityUtils.getActivityList().get(0), "C");
                        dialog.show();
                        // After 1000 ms on the main thread, the Taobao app is launched if
                        // installed, or else a toast is shown. The dialog is dismissed in both
                        // cases.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                                Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                if (intent != null) {
                                    // setFlags replaces any flags on the launch intent with
                                    // NEW_TASK, which is needed because mContext need not be an
                                    // activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);//直接进入安装好的淘宝app页面
                                }
                            } else {
                                ToastUtils.showLong("您还没有安装淘宝APP哦！");
                            }
                            dialog.dismiss();
                        }, 1000);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case "weixin":
                    try {
                        // App.getApi() supplies both the install check and the launch. Any
                        // exception from it is caught and printed.
                        if (App.getApi().isWXAppInstalled()) {
                            //跳转微信
                            App.getApi().openWXApp();
                        } else {
                            ToastUtils.showLong("您还没有安装微信APP哦！");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case "kefu":
                    QiyuUtils.openCsPage(mContext);
                    break;
                case "setting":
                    SettingActivity.start(mContext);
                    break;
                case "redpacket":
                    HongBaoActivity.start(mContext);
                    break;
                case "coinDetailed":
                    CoinDetailedActivity.start(mContext);
                    break;
                case "dayicon":
                    MainActivity.start(mContext, 1);
                    break;
                case "advert":
                    // advert is matched so that it does nothing and never reaches the prefix
                    // checks in default.
                    break;
                case "seckill":
                    WebActivity.start(mContext, Urls.H5_SECKILL, "", false);
                    break;
                case "filter":
                    FilterActivity.start(mContext);
                    break;
                case "free":
                    FreeActivity.start(mContext);
                    break;
                case "superbt":
                    // superbt, todaybk and 99free open the same screen with the bean's title and
                    // differ only in the activity type constant.
                    PromotionActivity.start(mContext, openBean.getTitle(), PromotionFragment.ACT_TYPE_SUPER);
                    break;
                case "todaybk":
                    PromotionActivity.start(mContext, openBean.getTitle(), PromotionFragment.ACT_TYPE_TODAY);
                    break;
                case "99free":
                    PromotionActivity.start(mContext, openBean.getTitle(), PromotionFragment.ACT_TYPE_FREE99);
                    break;
                case "login":
                    LoginActivity.start(mContext);
                    break;
                case "openTbAuth":
                    //唤起淘宝授权
                    try {
                        // Taobao authorization runs on the first listed activity only for a
                        // logged-in user. Others are sent to login.
                        if (UserUtils.hasLogin()) {
                            TaobaoUtils.taobaoAuth(ActivityUtils.getActivityList().get(0));
                        } else {
                            LoginActivity.start(mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // Prefixes are checked in order and the first match wins. An openObj with no
                    // known prefix does nothing. String.replace removes every occurrence, not only
                    // the leading one, so goods:1goods:2 gives 12.
                    if (openBean.getOpenObj().startsWith("goods:")) {
                        //唤起自己的商品详情页
                        GoodsRouter.start(mContext, openBean.getOpenObj().replace("goods:", ""), null, null, null, reportType);
                    } else if (openBean.getOpenObj().startsWith("welfare:")) {
                        //唤起自己的福利商品详情页
                        GoodsRouter.start(mContext, openBean.getOpenObj().replace("welfare:", ""), null, null, "welfare", reportType);
                    } else if (openBean.getOpenObj().startsWith("search:")) {
                        //唤起自己的搜索结果页
                        SearchResultActivity.start(mContext, openBean.getOpenObj().replace("search:", ""), true, 0);
                    } else if (openBean.getOpenObj().startsWith("taobao:")) {
                        //唤起自己的淘宝商品详情
                        String id = openBean.getOpenObj().replace("taobao:", "");
                        // The id left after stripping is opened as Taobao goods details on the
                        // first activity in ActivityUtils' list.
                        TaobaoUtils.openTaobaoGoodsDetails(ActivityUtils.getActivityList().get(0), id);
                    } else if (openBean.getOpenObj().startsWith("jd:")) {
                        //自己唤起京东url
                        JDUtils.openUrl(mContext, openBean.getOpenObj().replace("jd:", ""));
                    } else if (openBean.getOpenObj().startsWith("pdd:")) {
                        //自己唤起拼多多url
                        PddUtils.openPddUrl(mContext, openBean.getOpenObj().replace("pdd:", ""));
                    } else if (openBean.getOpenObj().startsWith("taobaolite:")) {
                        //自己唤起淘宝极速版的app
                        try {
                            // Unlike the taobao keyword, this dialog is built on mContext. After
                            // 1000 ms, the stripped URL is opened on the first listed activity and
                            // the dialog is dismissed.
                            OpenOtherAppDialog dialog = new OpenOtherAppDialog(mContext, "T");
                            dialog.show();
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                String url = openBean.getOpenObj().replace("taobaolite:", "");
                                TaoBaoLitteUtil.openTaoBaoLiteUrl(ActivityUtils.getActivityList().get(0), url);
                                dialog.dismiss();
                            }, 1000);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else if (openBean.getOpenObj().startsWith("browser:")) {
                        //通过browser协议系统自带的浏览器打开url
                        try {
                            String url = openBean.getOpenObj().replace("browser:", "");
                            // The stripped URL goes to whichever app handles ACTION_VIEW for it,
                            // in a new task. A failed start is caught and printed.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } else if (openBean.getOpenType() == 1) {
            //网页跳转，taobao:前缀的链接去掉前缀并以 true 参数打开
            if (openBean.getOpenObj().startsWith("taobao:")) {
                // replaceFirst strips only the leading prefix, unlike the replace calls above, so
                // taobao:a taobao:b becomes a taobao:b.
                WebActivity.start(mContext, openBean.getOpenObj().replaceFirst("taobao:", ""), "", true);
            } else {
                // Any other openObj, including one with a prefix such as goods:, is passed
                // unchanged with false.
                WebActivity.start(mContext, openBean.getOpenObj(), "", false);
            }
        }
    }
}

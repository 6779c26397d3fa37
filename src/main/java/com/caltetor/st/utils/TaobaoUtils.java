/*
 * Wraps the Alibc trade SDK for Taobao work: it initializes the SDK asynchronously, logs in and
 * binds Taobao authorization, and opens goods, cart and order pages. init sets the shared
 * isInitSuccess flag, and taobaoAuth either relies on that flag or runs the init again before
 * continuing. Authorization runs in a fixed order: toAuthLogin makes sure an Alibc login exists,
 * then toTaobaoAuth shows the auth dialog and posts the returned code to the backend.
 * checkAndOpenTaobao sends an app-logged-in user either into that flow or to
 * openTaobaoGoodsDetails. That method shows a waiting dialog, fetches a URL if none was given, and
 * hands it to openTaobaoUrl.
 */
package com.caltetor.st.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.auth.TopAuth;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.callback.AuthCallback;
import com.baichuan.nb_trade.core.AlibcTradeBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.event.EventTaobaoAuthSuccess;
import com.caltetor.st.extend.ImageImpl;
import com.caltetor.st.extend.ShareImpl;
import com.caltetor.st.modules.dialog.RemindDialog;
import com.caltetor.st.modules.goods.OpenOtherAppDialog;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("SetJavaScriptEnabled")
public class TaobaoUtils {
    private static final String TAG = "TaobaoUtils";
    /**
     * Assigned only by init. The retry init inside taobaoAuth passes this to ImageImpl, so there
     * it is null if init was never called.
     */
    private static Application myApplication;

    /**
     * A plain static flag set by either init success callback; taobaoAuth reads it to decide
     * whether to skip a second init.
     */
    public static boolean isInitSuccess = false;
    public static boolean isFisrtAuth = true;

    /**
     * The SDK init is asynchronous, so isInitSuccess stays false until onSuccess runs. Callers
     * that open pages before then depend on the retry in taobaoAuth.
     */
    public static void init(final Application application) {
        myApplication = application;
        Map<String, Object> map = new HashMap<>();
        map.put("open4GDownload", true);
        AlibcTradeSDK.asyncInit(application, map, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
                AlibcLogger.e(TAG, "SDK初始化成功");
                isInitSuccess = true;
                AlibcTradeCommon.turnOffDebug();
                AlibcTradeCommon.closeErrorLog();
                AlibcTradeBiz.turnOffDebug();
                // The navigation and image handlers are registered only after a successful init,
                // so the SDK uses the app's ShareImpl and ImageImpl from then on.
                AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
                AlibcImageCenter.registerImage(new ImageImpl(application));
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showLong("初始化失败：错误码=" + code + " / 消息=" + msg);
            }
        });
    }


    /**
     * If init has not succeeded yet, this repeats the same init sequence with App.getApp() and
     * moves on to toAuthLogin only from onSuccess. On failure only a toast is shown and
     * authorization does not start.
     */
    public static void taobaoAuth(final Activity activity) {
        if (isInitSuccess) {
            toAuthLogin(activity);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("open4GDownload", true);
            AlibcTradeSDK.asyncInit(App.getApp(), map, new AlibcTradeInitCallback() {
                @Override
                public void onSuccess() {
                    isInitSuccess = true;
                    AlibcTradeCommon.turnOffDebug();
                    AlibcTradeCommon.closeErrorLog();
                    AlibcTradeBiz.turnOffDebug();
                    AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
                    AlibcImageCenter.registerImage(new ImageImpl(myApplication));
                    toAuthLogin(activity);
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtils.showLong("初始化失败：错误码=" + code + " / 消息=" + msg);
                }
            });
        }

    }

    /**
     * An existing SDK session skips the login dialog. Otherwise the Alibc login is shown, and
     * authorization continues only from its success callback.
     */
    public static void toAuthLogin(final Activity activity) {
        if (AlibcLogin.getInstance().isLogin()) {
            toTaobaoAuth(activity);
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userid, String userNick) {
                    toTaobaoAuth(activity);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Toast.makeText(activity, "login fail: code = " + code + ", msg = " + msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The auth code from the dialog is sent to bindTaoBao, with the SDK user's nick passed as both
     * of the first two arguments. A status of 200 marks the local user as bound, saves it, posts
     * EventTaobaoAuthSuccess and completes the "bind_taobao" task.
     */
    private static void toTaobaoAuth(final Activity activity) {
        TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher, "省它", "YOUR_TAOBAO_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String code, String message) {
                ToastUtils.showLong("正在授权...");
                // The nick comes from the SDK's user info map and is cast to String without a
                // check.
                String nick = (String) AlibcLogin.getInstance().getUserInfo().get("nick");
                RetrofitUtils.getService().bindTaoBao(nick, nick, code).enqueue(new HttpCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<String> bean) {
                        if (bean.getStatus() == 200) {
                            ToastUtils.showShort("授权成功");
                            UserInfo userInfo = UserUtils.getUserInfo();
                            // 2 is the bound state. checkAndOpenTaobao treats the value 1 as still
                            // needing authorization.
                            userInfo.getData().setUserTaobaoAuthorization(2);
                            UserUtils.saveUserInfo(userInfo);
                            EventBus.getDefault().post(new EventTaobaoAuthSuccess());
                            isFisrtAuth = true;
                            TaskUtils.onCompleteTask("bind_taobao");
                        } else {
                            // Routing a non-200 status through this callback's own onFailed gives
                            // it the same toast as a transport failure.
                            onFailed(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        ToastUtils.showLong("淘宝备案失败 " + msg);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong("初始化失败：错误码=" + code + " / 消息=" + msg);
            }
        });
    }


    /**
     * A user not logged in to the app is sent to LoginActivity and nothing opens. A stored
     * authorization state of 1 starts taobaoAuth instead of opening the item, and the item is not
     * opened afterwards. With isCheckAuth set, a RemindDialog is shown and its button opens the
     * item; otherwise the item opens directly.
     */
    public static void checkAndOpenTaobao(Activity activity, String itemId, String url, String pid, boolean isCheckAuth) {
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(activity);
            return;
        }

        if (UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() == 1) {
            taobaoAuth(activity);
        } else if (isCheckAuth) {
            RemindDialog remindDialog = new RemindDialog(activity, (dialog, binding) -> {
                binding.btn.setOnClickListener(v -> {
                    openTaobaoGoodsDetails(activity, itemId, url, pid);
                    dialog.dismiss();
                });
            });
            remindDialog.show();
        } else {
            openTaobaoGoodsDetails(activity, itemId, url, pid);
        }
    }

    /**
     * The dialog is shown first, and the work is posted 500 ms later on the decor view. A
     * non-empty url is used as it is. Otherwise getPromotionUrl("tb", itemId, pid) supplies it
     * through bean.getData(). On the success path, openTaobaoUrl dismisses the dialog; on failure
     * it is dismissed here.
     */
    private static void openTaobaoGoodsDetails(Activity activity, String itemId, String url, String pid) {
        OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "C");
        openOtherAppDialog.show();
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (!TextUtils.isEmpty(url)) {
                openTaobaoUrl(activity, url, openOtherAppDialog);
            } else {
                RetrofitUtils.getService().getPromotionUrl("tb", itemId, pid).enqueue(new SmartCallBack<BaseBean<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<String> bean) {
                        openTaobaoUrl(activity, bean.getData(), openOtherAppDialog);
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        super.onFailed(msg);
                        ToastUtils.showLong(msg);
                        openOtherAppDialog.dismiss();
                    }
                });
            }

        }, 500);
    }

    /**
     * 唤起百川详情
     *
     * @param activity
     * @param item
     */
    public static void openBaiChuanKitDetail(Activity activity, CommoDetail.DataBeanX.DataBean item) {
        // Opens the detail template code with the item's id and shop id.
        openBCTrade(activity, "suite://bc.suite.basic/bc.template.detail", item);
    }

    public static void opneBaiChuanKitCart(Activity activity) {
        // Passes a freshly constructed DataBean, so any item fields it fills depend only on that
        // bean's defaults.
        openBCTrade(activity, "suite://bc.suite.basic/bc.template.cart", new CommoDetail.DataBeanX.DataBean());
    }


    /**
     * 百川跳转方法
     *
     * @param activity
     * @param item
     */
    private static void openBCTrade(@NonNull Activity activity, String url, @NonNull CommoDetail.DataBeanX.DataBean item) {
        // The item id and shop id are set only when non-empty, so an empty bean opens the template
        // without either.
        AlibcBizParams alibcBizParams = new AlibcBizParams();

        //商品id、店铺id，传入阿里百川识别
        if (!StringUtil.isEmpty(item.getItemId())) {
            alibcBizParams.setId(item.getItemId());
        }
        if (!StringUtil.isEmpty(item.getShopId())) {
            alibcBizParams.setShopId(item.getShopId());
        }

        //AlibcShowParams(页面打开方式，默认，H5，Native)
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");

        //淘客参数
        AlibcTaokeParams alibcTaoKeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", null, null);

        // The relation id is attached only for a logged-in user whose invite code equals this
        // literal and whose relation id has at least 5 characters.
        if (UserUtils.hasLogin() && "INVITE_CODE".equals(UserUtils.getUserInfo().getData().getInviteCode()) && !StringUtil.isEmpty(UserUtils.getUserInfo().getData().getRelationId()) && UserUtils.getUserInfo().getData().getRelationId().length() >= 5) {
            alibcTaoKeParams.relationId = UserUtils.getUserInfo().getData().getRelationId();
        }

        //扩展参数
        Map<String, String> taodanpingParams = new HashMap<>();
        taodanpingParams.put("pageType", "rebate");
        taodanpingParams.put("isvUserId", "YOUR_ISV_USER_ID");

        if (!StringUtil.isEmpty(item.getActiveId()))
            taodanpingParams.put("couponActivityId", item.getActiveId());

        // For example, getFanliMoney 2 and getFanlihoMoney 100 give 2 / 100 * 10000 = 200. That
        // value is formatted with NumUtils.getString(flRate, 6). Only a positive result is added
        // to the ext params.
        double flRate = item.getFanliMoney() / item.getFanlihoMoney() * 10000;
        if (flRate > 0) {
            taodanpingParams.put("flRate", NumUtils.getString(flRate, 6));
        }

        alibcBizParams.setExtParams(taodanpingParams);
        // Both trade callbacks are empty, so the result of the open is not acted on.
        AlibcTrade.openByCode(activity, url, alibcBizParams,
                alibcShowParams, alibcTaoKeParams, null, new AlibcTradeCallback() {

                    @Override
                    public void onSuccess(int code) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }


    /**
     * Returns early for a null, finishing or restricted activity, then shows the waiting dialog
     * and opens the given URL after 500 ms.
     */
    public static void openTaobaoGoodsDetails(Activity activity, String taobaoUrl) {
        if (activity == null || activity.isFinishing() || activity.isRestricted()) {
            return;
        }

        OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(activity, "C");
        openOtherAppDialog.show();
        activity.getWindow().getDecorView().postDelayed(() -> {
            openTaobaoUrl(activity, taobaoUrl, openOtherAppDialog);
        }, 500);

    }

    /**
     * The guard is repeated here because this runs after a delay, and the activity may have
     * finished in the meantime.
     */
    private static void openTaobaoUrl(Activity activity, String taobaoUrl, OpenOtherAppDialog openOtherAppDialog) {
        if (activity == null || activity.isFinishing() || activity.isRestricted()) {
            return;
        }

        String trimmedUrl = taobaoUrl;
        // If taobaoUrl is null, trim throws. The exception is caught, so trimmedUrl stays null and
        // is passed to openByUrl as it is.
        try {
            trimmedUrl = taobaoUrl.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");

        // No biz or taoke params are passed, so only the URL and the show params decide what
        // opens. The callbacks only log.
        AlibcTrade.openByUrl(activity, trimmedUrl, showParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code) {
                AlibcLogger.i(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });


        // The dialog is dismissed as soon as openByUrl returns, not from its callback. Rechecking
        // the activity avoids dismissing a dialog whose activity is finishing.
        if (openOtherAppDialog != null) {
            if (activity == null || activity.isFinishing() || activity.isRestricted()) {
                return;
            }
            openOtherAppDialog.dismiss();
        }

        // The "first_coupon" task is reported on every call that gets past the activity guard,
        // whatever the open outcome.
        TaskUtils.onCompleteTask("first_coupon");

    }

    /**
     * Requires the Taobao app to be installed. After 1000 ms it starts an ACTION_VIEW intent on
     * the order list URI, then dismisses the waiting dialog.
     */
    public static void openMineOrderPage(Context context) {
        if (!isInstalled()) {
            ToastUtils.showLong("您还没有安装淘宝APP哦！");
            return;
        }

        final OpenOtherAppDialog openOtherAppDialog = new OpenOtherAppDialog(context, "C");
        openOtherAppDialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://main.m.taobao.com/olist/index.html"));
            context.startActivity(intent);

            openOtherAppDialog.dismiss();
        }, 1000);
    }

    /**
     * Checks installation by package name through AppUtils.
     */
    public static boolean isInstalled() {
        return AppUtils.isAppInstalled("com.taobao.taobao");
    }


}

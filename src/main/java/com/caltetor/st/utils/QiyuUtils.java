/*
 * Connects the app to the Unicorn customer-service SDK. init sets up the SDK with a Glide-backed
 * image loader. bindUserInfo and openCsPage both send the user profile built by getYSFUserInfo to
 * the SDK. openCsPage first sends the login to login when no user is logged in, and opens the chat
 * screen only after setUserInfo reports success. The chat-screen UI options are applied through
 * updateOptions each time openCsPage succeeds, not at init.
 */
package com.caltetor.st.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.caltetor.st.App;
import com.caltetor.st.R;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.viewModel.UserInfo;

import org.json.JSONObject;

public class QiyuUtils {
    public static void init(Application application) {
        // The SDK cache is cleared before the SDK is initialised again.
        Unicorn.clearCache();
        YSFOptions options = new YSFOptions();
        // A new StatusBarNotificationConfig is attached without changing any of its fields, so
        // notifications use its default values.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        Unicorn.init(application, "YOUR_QIYU_APP_KEY", options, new UnicornImageLoader() {
            @Override
            public Bitmap loadImageSync(String uri, int width, int height) {
                // Synchronous loads return no bitmap, so images reach the SDK only through
                // loadImage.
                return null;
            }

            @Override
            public void loadImage(final String uri, int width, int height, final ImageLoaderListener listener) {
                // If either size is zero or negative, both are replaced, so the image loads at its
                // original size. For example, 200 by 0 becomes SIZE_ORIGINAL by SIZE_ORIGINAL.
                if (width <= 0 || height <= 0) {
                    width = Target.SIZE_ORIGINAL;
                    height = Target.SIZE_ORIGINAL;
                }
                // The application context is used, so the load is not tied to any activity's
                // lifecycle.
                Glide.with(App.getApp())
                        .asBitmap()
                        .load(uri)
                        .into(new CustomTarget<Bitmap>(width, height) {
                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The SDK may pass no listener, and in that case the loaded bitmap
                                // is simply dropped.
                                if (listener != null) {
                                    listener.onLoadComplete(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (listener != null) {
                                    // Glide's failure callback gives only a drawable, so the
                                    // failure is reported with no exception object.
                                    listener.onLoadFailed(null);
                                }
                            }
                        });
            }
        });
    }

    public static void openCsPage(final Context context) {
        // A user who is not logged in gets the login screen instead, and the chat is not opened.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(context);
            return;
        }
        // The user is captured here so the callback can read the avatar URL after the asynchronous
        // call returns.
        UserInfo.DataBean user  = UserUtils.getUserInfo().getData();
        // The chat opens only from onSuccess, so the SDK already holds this user's identity when
        // the service screen starts. On failure or exception, the user sees only a long toast with
        // the code or message.
        Unicorn.setUserInfo(getYSFUserInfo(user), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                YSFOptions ysfOptions = new YSFOptions();
                ysfOptions.uiCustomization = new UICustomization();
                // The user's own image is set as the right-side avatar in the chat.
                ysfOptions.uiCustomization.rightAvatar = user.getUserImgUrl();
                ysfOptions.uiCustomization.titleCenter = true;
                ysfOptions.uiCustomization.titleBackBtnIconResId = R.drawable.ic_cs_close;
                ysfOptions.uiCustomization.hideKeyboardOnEnterConsult = true;
                Unicorn.updateOptions(ysfOptions);
                // The source records which entry point opened the chat, and its third argument is
                // left empty.
                ConsultSource source = new ConsultSource("我的-客服图标", "我的", "");
                Unicorn.openServiceActivity(context, "省它客服", source);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showLong("接入客服系统失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showLong("接入客服系统失败：" + exception.getMessage());
            }
        });
    }

    public static void bindUserInfo() {
        // Unlike openCsPage, this does no login check and passes no callback, so the outcome of
        // the call is not observed.
        Unicorn.setUserInfo(getYSFUserInfo(UserUtils.getUserInfo().getData()));
    }

    /**
     * The data string is a JSON array, its values quoted as JSON strings (a null one is ""). Entries
     * marked hidden carry no value, and index orders the labelled entries: user_id first, then
     * wechatid. For user id 42, both userId and the user_id entry value are "42".
     */
    public static YSFUserInfo getYSFUserInfo(UserInfo.DataBean dataBean) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = dataBean.getUserId();
        // The same constant auth token is sent for every user and is not taken from dataBean.
        userInfo.authToken = "auth-token-from-user-server";
        // Each value goes through JSONObject.quote, so a name or nickname containing quotes or
        // line breaks still gives valid JSON.
        userInfo.data = "[" +
                "    {\"key\":\"real_name\", \"value\":" + JSONObject.quote(dataBean.getUserName()) + "}," +
                "    {\"key\":\"mobile_phone\", \"hidden\":true}," +
                "    {\"key\":\"email\", \"hidden\":true}," +
                "    {\"key\":\"avatar\", \"value\":" + JSONObject.quote(dataBean.getUserImgUrl()) + "}," +
                "    {\"index\":0, \"key\":\"user_id\", \"label\":\"用户id\", \"value\":" + JSONObject.quote(dataBean.getUserId()) + "}," +
                "    {\"index\":1, \"key\":\"wechatid\", \"label\":\"微信名\", \"value\":" + JSONObject.quote(dataBean.getWechatNickname()) + "}" +
                "]";
        return userInfo;
    }
}

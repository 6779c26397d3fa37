/*
 * Keeps the logged-in user as a Gson JSON string in SPUtils under a single key, and treats a
 * stored status of 200 with non-null data as logged in. saveLoginInfo is the entry point after a
 * login response. It records stats, saves the user and push alias, and stores the token under
 * "Authorization" in SharedInfo. exitLogin undoes this, then finishes every activity and restarts
 * MainActivity at tab 0.
 */
package com.caltetor.st.modules.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonSyntaxException;
import com.caltetor.st.App;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.push.PushUtils;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.QiyuUtils;
import com.caltetor.st.utils.SharedInfo;
import com.caltetor.st.viewModel.UserInfo;
import com.caltetor.st.viewModel.WeChatInfo;

public class UserUtils {
    public static final String SP_KEY_USER_INFO = "SP_KEY_USER_INFO";


    /**
     * 检查登录状态
     */
    public static boolean hasLogin() {
        UserInfo userInfo = getUserInfo();
        // A missing or unparsable record gives a null user, so this returns false instead of
        // throwing.
        return userInfo != null && userInfo.getStatus() == 200 && userInfo.getData() != null;
    }


    public static void saveUserInfo(@NonNull UserInfo userInfo) {
        // Non-200 or data-less responses are dropped silently. The stored record therefore always
        // passes hasLogin, and the push alias is only set after a real save.
        if (userInfo.getStatus() != 200 || userInfo.getData() == null) return;
        String json = GsonUtils.toJson(userInfo);
        SPUtils.getInstance().put(SP_KEY_USER_INFO, json);
        //设置别名
        PushUtils.setAlias(App.getApp());
    }

    /**
     * 获取用户信息
     */
    @Nullable
    public static UserInfo getUserInfo() {
        String userInfoJson = SPUtils.getInstance().getString(SP_KEY_USER_INFO);
        // A missing key comes back empty and returns null, and malformed JSON also returns null,
        // so callers only have to handle null.
        if (TextUtils.isEmpty(userInfoJson)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(userInfoJson, UserInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clearUserInfo() {
        SPUtils.getInstance().remove(SP_KEY_USER_INFO);
    }


    /**
     * 保存登录信息
     *
     * @param context 上下文
     * @param user    用户信息
     */
    public static void saveLoginInfo(Context context, UserInfo user) {
        // user.getData() must be non-null, because it is read here without a check. The register
        // stat fires before saving, and only when the server marks this as a first login.
        if (user.getData().isFirstLogin()) {
            AppStatsUtils.onRegister(user.getData().getUserId());
        }
        UserUtils.saveUserInfo(user);
        // The token is stored separately under "Authorization" in SharedInfo, apart from the JSON
        // record in SPUtils. Both have to be cleared on logout.
        SharedInfo.getInstance().saveValue("Authorization", user.getData().getToken());
        AppStatsUtils.onLogin(user.getData().getUserId());

        QiyuUtils.bindUserInfo();
    }

    public static void exitLogin(Context context) {
        // The stat and the push alias are cleared first, while the user data is still stored. The
        // SharedInfo keys, task timers and the Alibc session follow.
        AppStatsUtils.onExitLogin();

        PushUtils.clearAlias(context);
        SharedInfo.getInstance().remove(WeChatInfo.class);
        SharedInfo.getInstance().remove(UserInfo.class);
        SharedInfo.getInstance().remove("Authorization");
        SharedInfo.getInstance().remove("code");
        SharedInfo.getInstance().remove("openid");
        SharedInfo.getInstance().remove("type");

        //清除任务时长
        TaskUtils.clear();

        // Both logout callbacks are empty, so the local logout goes ahead whatever the result.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(String userId, String nick) {

            }
        });

        // The SPUtils record is removed last, so hasLogin stays true until this step.
        clearUserInfo();

        // Closing every activity and opening MainActivity at index 0 means no screen that needs a
        // login stays on the back stack.
        ActivityUtils.finishAllActivities();
        MainActivity.start(context, 0);
    }
}

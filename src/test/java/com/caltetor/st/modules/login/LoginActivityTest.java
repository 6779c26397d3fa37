/*
 * Covers the login screen's phone and WeChat paths under Robolectric against a stub server, with
 * app state reset before each test. setUp builds LoginActivity, keeps the phone page's binding and
 * registers the test on the default EventBus, so onLogin counts every EventLoginSuccess; each
 * successful path expects that count to be exactly one. WeChat is played by the test itself:
 * installWeChat adds a package carrying the signature the SDK checks, and wechatAnswers turns the
 * app's outgoing auth request into a response delivered to WXEntryActivity.
 */
package com.caltetor.st.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltetor.st.R;
import com.caltetor.st.TestServer;
import com.caltetor.st.databinding.FragmentPhoneLoginBinding;
import com.caltetor.st.dialog.AgreeDialog;
import com.caltetor.st.event.EventLoginSuccess;
import com.caltetor.st.modules.login.wx.WxBindActivity;
import com.caltetor.st.server.StubServer;
import com.caltetor.st.utils.ImageCodeUtil;
import com.caltetor.st.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Counts the EventLoginSuccess events received since setUp. Each test's successful flow must
     * add exactly one.
     */
    private int logins;
    private StubServer server;
    private Application app;
    private LoginActivity login;
    private FragmentPhoneLoginBinding phone;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        TestServer.freshApp();
        app = RuntimeEnvironment.getApplication();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phone = login.phoneLoginFragment.mBind;
        // Registration comes after the activity is built, so events posted while the screen is set
        // up are not counted.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onLogin(EventLoginSuccess event) {
        logins++;
    }

    /**
     * Returns the view whose whole text equals the given string. findViewsWithText also matches
     * substrings regardless of case, so the filter keeps exact matches only. get() throws when
     * nothing matches.
     */
    private static View byText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.stream().filter(v -> text.contentEquals(((TextView) v).getText())).findFirst().get();
    }

    /**
     * Reads the SDK's private signature constant by reflection, so the installed package carries
     * exactly the signature the SDK compares against.
     */
    private void installWeChat() throws ReflectiveOperationException {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer to the app's last SendAuth: this WeChat user agreed. Returns the request's transaction. */
    private String wechatAnswers(String unionid) {
        // The last activity the app started is its auth request to WeChat. Its transaction extra
        // is echoed back so the app can match the response to that request.
        Intent request = shadowOf(app).getNextStartedActivity();
        SendAuth.Resp resp = new SendAuth.Resp();
        // The stub server issues an auth code tied to the given unionid, and the app later
        // exchanges that code for the matching user.
        resp.code = server.wechatCode(unionid);
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The wrapper context reports WeChat's package name, so the message appears to come from
        // WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        }, args);
        // MMessageActV2.send starts an activity instead of delivering the bundle directly. The
        // test takes that intent back and adds the SDK's message token extra before handing it to
        // WXEntryActivity.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // WXEntryActivity must finish right after handling the response.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        return resp.transaction;
    }

    @Test
    public void phoneLogin() {
        // A ten-digit number is rejected with the phone error toast before any code is requested.
        phone.phoneEt.setText("1380013800");
        phone.timeButton.performClick();
        assertEquals(app.getString(R.string.login_phone_error), TestServer.toastText());
        phone.phoneEt.setText("13800138000");
        phone.timeButton.performClick();
        // The send button disables itself once the code request succeeds, which shows the server
        // has issued a code for the number.
        TestServer.waitFor(() -> !phone.timeButton.isEnabled());
        String code = server.lastSmsCode("13800138000");
        // Picks a code that surely differs from the real one in order to trigger the wrong-code
        // failure: a real "000000" gives "111111", and anything else gives "000000".
        phone.pwdEt.setText(code.equals("000000") ? "111111" : "000000");
        View submit = byText(phone.getRoot(), "登录");
        submit.performClick();
        // Until the terms are accepted, submitting only shows the agreement dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreeDialog);

        phone.ivAgree.performClick();
        submit.performClick();
        TestServer.waitFor(() -> "登录失败:验证码错误".equals(TestServer.toastText()));
        phone.pwdEt.setText(code);
        submit.performClick();
        TestServer.waitFor(login::isFinishing);
        assertEquals("登录成功", TestServer.toastText());
        assertEquals("10001", UserUtils.getUserInfo().getData().getUserId());
        assertEquals(1, logins);
    }

    @Test
    public void captchaIsAskedOnlyWhenItsRowShows() {
        // Storing 1 makes the next login screen show its captcha row. With that row visible,
        // requesting an SMS code without entering the captcha gives the captcha error toast.
        ImageCodeUtil.saveSeverCodeImg(1);
        FragmentPhoneLoginBinding withCaptcha = Robolectric.buildActivity(LoginActivity.class).setup().get().phoneLoginFragment.mBind;
        assertEquals(View.VISIBLE, withCaptcha.llCodeView.getVisibility());
        withCaptcha.phoneEt.setText("13800138000");
        withCaptcha.timeButton.performClick();
        assertEquals(app.getString(R.string.login_phone_code_error), TestServer.toastText());
    }

    @Test
    public void aRecreatedScreenKeepsOnePageOfEachKind() {
        // After recreation the fragment manager restores both pages. The screen must reuse them
        // instead of adding copies, so exactly two fragments exist and phoneLoginFragment points
        // at a restored one.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        assertEquals(2, again.getSupportFragmentManager().getFragments().size());
        assertTrue(again.getSupportFragmentManager().getFragments().contains(again.phoneLoginFragment));
    }

    @Test
    public void wechatLogin() throws Exception {
        View page = login.wxLoginFragment.getView();
        page.findViewById(R.id.ivAgree).performClick();
        // Accepting the terms first lets the tap reach the install check, which reports that
        // WeChat is missing.
        byText(page, "微信一键登录").performClick();
        assertEquals("您还未安装微信客户端", TestServer.toastText());

        installWeChat();
        byText(page, "微信一键登录").performClick();
        // The returned transaction is the one the app set on its request: "wxlogin" for login and
        // "wxbind" for binding.
        assertEquals("wxlogin", wechatAnswers("uWx0003"));
        TestServer.waitFor(login::isFinishing);
        assertEquals("林林", UserUtils.getUserInfo().getData().getUserName());
        assertEquals(1, logins);
    }

    @Test
    public void phoneUserWithoutWechatBindsIt() throws Exception {
        installWeChat();
        phone.phoneEt.setText("13700137001");
        phone.timeButton.performClick();
        TestServer.waitFor(() -> !phone.timeButton.isEnabled());
        phone.pwdEt.setText(server.lastSmsCode("13700137001"));
        phone.ivAgree.performClick();
        byText(phone.getRoot(), "登录").performClick();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(WxBindActivity.class.getName(), next[0].getComponent().getClassName());
        // The phone login alone does not log the user in while the account has no WeChat bound. It
        // opens the bind screen instead.
        assertFalse(UserUtils.hasLogin());

        Activity bind = Robolectric.buildActivity(WxBindActivity.class, next[0]).setup().get();
        bind.findViewById(R.id.llWxBind).performClick();
        // The bind screen finishes as soon as it sends its request to WeChat. The login screen
        // closes only after the bind succeeds.
        assertTrue(bind.isFinishing());
        assertEquals("wxbind", wechatAnswers("uWx0004"));
        TestServer.waitFor(login::isFinishing);
        assertEquals("绑定成功", TestServer.toastText());
        assertEquals("大伟", UserUtils.getUserInfo().getData().getWechatNickname());
        assertEquals(1, logins);
    }
}

/*
 * Launch screen that waits 100 ms, checks the invite code, then opens MainActivity at once if the
 * agreement flag is stored; otherwise it first shows AgreementDialog and stores the flag when the
 * user accepts. mPaused is set in onPause and read in onResume, so a return from the background
 * skips straight to next(). Notifications opened through the push base class are forwarded as
 * sticky EventBus events, and back and home key presses are consumed.
 */
package com.caltetor.st.modules.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.caltetor.st.R;
import com.caltetor.st.databinding.ActivitySplashBinding;
import com.caltetor.st.event.EventPush;
import com.caltetor.st.modules.dialog.AgreementDialog;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.utils.InviteCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends AndroidPopupActivity {
    private static final String TAG = "SplashActivity";

    private static final int PERMISSIONS_REQUEST_CODE = 0x0400;
    private static final int SPLASH_LOAD_TIMEOUT = 5000;

    private boolean mPaused;
    private FrameLayout mContainer;

    @Override
    protected void onResume() {
        super.onResume();
        // The splash went to the background while showing, so returning skips ahead, unless the
        // agreement dialog still waits for an answer.
        if (mPaused && SPUtils.getInstance().getBoolean(AgreementDialog.SP_KEY_AGREEMENT)) { //开屏期间被打到后台
            next();
        }
        // Cleared after the check so that a later resume only skips ahead if a new pause came
        // first.
        mPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch into a task that already holds activities, such as tapping the launcher icon
        // while the app runs, ends here so the existing screens come forward instead of a second
        // splash.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        BarUtils.setStatusBarVisibility(this, true);

        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The check runs only after the delay, so a user who has not accepted stays on the splash
        // behind the dialog.
        binding.getRoot().postDelayed(() -> {
            InviteCodeUtils.checkInviteCode();

            if (SPUtils.getInstance().getBoolean(AgreementDialog.SP_KEY_AGREEMENT)) {
                MainActivity.start(SplashActivity.this, 0);
                finish();
            } else {
                new AgreementDialog(SplashActivity.this, dialog -> {
                    dialog.dismiss();
                    SPUtils.getInstance().put(AgreementDialog.SP_KEY_AGREEMENT, true);
                    MainActivity.start(SplashActivity.this, 0);
                    finish();
                }).show();
            }
        }, 100);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Every resource lookup resets the configuration to defaults, such as a font scale of 1,
        // so the splash lays out the same whatever the device's font size setting.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void loadsigSplashAd() {
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> map) {
        try {
            // The event is sticky, so a subscriber that registers later, once the main screen is
            // up, still gets the notification extras as JSON.
            EventBus.getDefault().postSticky(new EventPush(new Gson().toJson(map)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // The permission prompt pauses this activity, so the flag is cleared here;
                // otherwise the next resume would treat that pause as a trip to the background.
                mPaused = false;
                loadsigSplashAd();
                break;
            default:
                break;
        }
    }

    private void next() {
        // Only a MAIN intent with the LAUNCHER category opens MainActivity; any other launch just
        // closes the splash.
        if (isLauncher()) {
            MainActivity.start(this, 0);
        }

        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 动态权限申请
     */
    @SuppressLint("NewApi")
    private boolean checkAndRequestPermission() {
        // Below Android 6.0 permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.isEmpty()) {
            return true;
        }
        // Returns true when all three are already held. Otherwise it requests only the missing
        // ones and returns false, and the answer arrives in onRequestPermissionsResult under
        // PERMISSIONS_REQUEST_CODE.
        String[] requestPermissions = new String[permissions.size()];
        permissions.toArray(requestPermissions);
        requestPermissions(requestPermissions, PERMISSIONS_REQUEST_CODE);
        return false;
    }

    private boolean isLauncher() {
        Intent intent = getIntent();
        return intent != null ? (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) : false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                // Returning true consumes the key, so back cannot close the splash before it moves
                // on by itself.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

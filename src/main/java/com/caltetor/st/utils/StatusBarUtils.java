/*
 * Switches the status bar icons between dark and light by toggling only the light-status-bar flag
 * on the window's decor view.
 */
package com.caltetor.st.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    /**
     * 状态栏文字/图标用深色（true）或浅色（false），6.0 以上有效
     */
    public static void setDarkFont(Window window, boolean dark) {
        // The flag exists from API 23 on, so older versions return without any change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        // Reading the current flags first and changing one bit keeps flags set elsewhere, such as
        // layout or fullscreen flags.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}

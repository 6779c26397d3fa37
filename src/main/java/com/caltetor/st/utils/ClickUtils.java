/*
 * Debounces clicks with one process-wide timestamp shared by every caller. It uses
 * elapsedRealtime, so wall-clock changes don't affect it.
 */
package com.caltetor.st.utils;

import android.os.SystemClock;

public class ClickUtils {
    /**
     * -1 means no click has been recorded yet, so the very first call is never counted as fast.
     */
    private static long lastClickTime = -1;

    /**
     * 距上次有效点击不足 ms 毫秒时为快速点击；快速点击不更新时间
     */
    public static boolean isFastClick(int ms) {
        long now = SystemClock.elapsedRealtime();
        // Example: with ms 500 and the last click at 1000, a click at 1300 is fast and the time
        // stays 1000; a click at 1600 is accepted and the time becomes 1600.
        if (lastClickTime >= 0 && now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

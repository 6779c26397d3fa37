/*
 * Splits a duration into day, hour, minute and second strings for countdown display.
 */
package com.caltetor.st.utils;

import java.util.Locale;

public class StTimeUtils {

    /**
     * 毫秒拆成 {天, 时, 分, 秒}，天不补零，时分秒两位：90061000 -> {"1", "01", "01", "01"}
     */
    public static String[] getDHMS(long millis) {
        // Negative durations clamp to 0, giving {"0","00","00","00"}. Days have no upper bound or
        // padding, so 100 days stays "100".
        long seconds = Math.max(0, millis / 1000);
        return new String[]{
                String.valueOf(seconds / 86400),
                String.format(Locale.CHINA, "%02d", seconds % 86400 / 3600),
                String.format(Locale.CHINA, "%02d", seconds % 3600 / 60),
                String.format(Locale.CHINA, "%02d", seconds % 60)};
    }
}

/*
 * Formats money amounts with DecimalFormat, using Chinese locale symbols and HALF_UP rounding, and
 * formats millisecond times as a local date-time string.
 */
package com.caltetor.st.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NumFormat {

    /**
     * 最多两位小数，去掉末尾的 0：12.50 -> 12.5，3.0 -> 3
     */
    public static String getNum(double num) {
        return format("0.##", num);
    }

    /**
     * 固定两位小数：2.5 -> 2.50
     */
    public static String getNumtwo(double num) {
        return format("0.00", num);
    }

    /**
     * 毫秒时间转 yyyy-MM-dd HH:mm:ss
     */
    public static String longToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * Each call builds a new DecimalFormat, so no formatter instance is shared. Locale.CHINA
     * symbols fix the separator as a dot on any device locale. HALF_UP replaces the default
     * HALF_EVEN, so 0.125 with "0.##" gives "0.13", not "0.12".
     */
    private static String format(String pattern, double num) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.CHINA));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(num);
    }
}

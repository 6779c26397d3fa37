/*
 * Rounds doubles to a fixed number of decimals as plain strings, and parses integers with a
 * fallback value.
 */
package com.caltetor.st.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumUtils {

    /**
     * 保留 digits 位小数（四舍五入）：getString(59.9, 2) -> "59.90"
     */
    public static String getString(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 解析整数，空或非数字时返回 def
     */
    public static int parseInt(String s, int def) {
        try {
            // trim lets " 12 " parse as 12; a null s throws inside the try and also returns def.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }
}

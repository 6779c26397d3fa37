/*
 * String helpers for whitespace-aware emptiness checks and literal splitting.
 */
package com.caltetor.st.utils;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * null 或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * 按 separator 原样（非正则）拆分
     */
    public static String[] split(String str, String separator) {
        // Pattern.quote makes "." or "|" split literally. String.split drops trailing empty parts,
        // and a null str throws.
        return str.split(Pattern.quote(separator));
    }
}

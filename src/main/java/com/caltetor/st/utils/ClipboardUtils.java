/*
 * Wraps the utilcode clipboard helpers; copyText stores its text in appText before copying, so
 * both hold the same value.
 */
package com.caltetor.st.utils;

/**
 * 剪贴板；appText 记录本应用自己复制的文字，口令检测时忽略
 */
public class ClipboardUtils {
    public static String appText = "";

    public static CharSequence getText() {
        return com.blankj.utilcode.util.ClipboardUtils.getText();
    }

    public static void copyText(String text) {
        // A null text is stored and copied as "", so appText is never null after a copy.
        appText = text == null ? "" : text;
        com.blankj.utilcode.util.ClipboardUtils.copyText(appText);
    }
}

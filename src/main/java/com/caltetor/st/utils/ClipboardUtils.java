package com.caltetor.st.utils;

/**
 * 剪贴板；isAppText 记录本应用自己复制的文字，口令检测时忽略
 */
public class ClipboardUtils {
    public static String isAppText = "";

    public static CharSequence getText() {
        return com.blankj.utilcode.util.ClipboardUtils.getText();
    }

    public static void copyText(String text) {
        isAppText = text == null ? "" : text;
        com.blankj.utilcode.util.ClipboardUtils.copyText(isAppText);
    }
}

/*
 * Searches the clipboard for the invite-code marker followed by at least four letters or digits,
 * and saves any code it finds. It returns the saved code, or "" if none has ever been found.
 */
package com.caltetor.st.utils;

import com.blankj.utilcode.util.SPUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 邀请码：剪贴板里有"邀请码：XXXX"时记下，注册/登录时带上
 */
public class InviteCodeUtils {
    private static final String SP_KEY_INVITE_CODE = "SP_KEY_INVITE_CODE";
    /**
     * The colon after the marker (half- or full-width) and any spaces are optional; group 1
     * captures the code and stops at the first character that isn't a letter or digit.
     */
    private static final Pattern PATTERN = Pattern.compile("邀请码[:：]?\\s*([A-Za-z0-9]{4,})");

    public static String checkInviteCode() {
        CharSequence text = ClipboardUtils.getText();
        if (text != null) {
            Matcher matcher = PATTERN.matcher(text);
            // Only the first match counts; a new match overwrites the stored code, while a
            // clipboard with no match keeps the previous code.
            if (matcher.find()) {
                SPUtils.getInstance().put(SP_KEY_INVITE_CODE, matcher.group(1));
            }
        }
        return SPUtils.getInstance().getString(SP_KEY_INVITE_CODE, "");
    }
}

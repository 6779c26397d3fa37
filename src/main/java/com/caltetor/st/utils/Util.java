/*
 * Hides the soft keyboard for a view's window, and copies text to the clipboard with a short
 * toast.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;

public class Util {

    public static void hideKeyboard(View view) {
        // Any view in the window works here, since only its window token is passed to the input
        // method manager.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copy(Context context, String text) {
        // The toast shows right after the copy, whatever the text is, including an empty one.
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("已复制");
    }
}

/*
 * Hands bitmap saving to ScreenshotUtils.saveBitmap, passing the context, bitmap and name through
 * unchanged and returning its result.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * 保存图片，返回文件路径（失败为 null）
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        return ScreenshotUtils.saveBitmap(context, bitmap, name);
    }
}

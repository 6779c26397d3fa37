/*
 * Captures a view into a bitmap and writes bitmaps as PNG files in a screenshot folder under the
 * app cache directory. screenshot draws at the view's measured size, so the view must already be
 * measured. saveBitmap returns the saved file's absolute path, or null when an IOException is
 * caught.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图工具类
 */

public class ScreenshotUtils {
    private static final String TAG = "ScreenshotUtils";

    public static Bitmap screenshot(View v){
        // An unmeasured view reports a width or height of 0, and createBitmap throws for a zero
        // size.
        int width = v.getMeasuredWidth();
        //获取View的高
        int height = v.getMeasuredHeight();
        //创建Bitmap图片
        Bitmap screenShot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //创建Canvas对象，将Bitmap包裹画布，实现图片绘制
        Canvas canvas = new Canvas(screenShot);
        // 将View上的内容绘制到Canvas上
        v.draw(canvas);
        return screenShot;
    }

    public static String saveBitmap(Context context, Bitmap bitmap, String name){
        FileOutputStream out = null;
        File file = null;
        try {
            File dir = new File(context.getCacheDir().getAbsolutePath()
                    + File.separator + "screenshot");
            //如果文件夹不存在，创建路径
            if (!dir.exists()) {
                // The result of mkdirs is not checked, so if the folder cannot be made, the
                // failure shows up as an IOException when the file is created.
                dir.mkdirs();
            }
            // Saving under the same name replaces the earlier file, because FileOutputStream
            // truncates it. For example, the name "share" always goes to screenshot/share.png.
            file = new File(dir.getAbsolutePath() + File.separator + name + ".png");
            //文件路径不存在，创建文件
            if (!file.exists()) {
                file.createNewFile();
            }
            //创建文件字节输出流
            out = new FileOutputStream(file);
            //压缩图片，并写入
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was saved, so no path is returned.
            file = null;
        } finally {
            //关闭资源
            if (out != null) {
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closing runs in its own try block, so the stream is still closed if flushing failed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }
}

/*
 * Resolves colours, strings and drawables through the application context from App.getApp(), so
 * callers need no Context of their own. getColor(String) parses a colour literal instead of
 * looking up a resource.
 */
package com.caltetor.st.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.caltetor.st.App;

public class ResUtils {

    public static int getColor(@ColorRes int color) {
        return App.getApp().getResources().getColor(color);
    }

    public static int getColor(String color) {
        return Color.parseColor(color);
    }

    public static String getString(@StringRes int str) {
        return App.getApp().getString(str);
    }


    public static Drawable getDrawable(@DrawableRes int res) {
        return App.getApp().getDrawable(res);
    }
}

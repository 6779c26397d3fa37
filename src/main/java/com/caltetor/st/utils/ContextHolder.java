/*
 * Keeps the application context in a static field; getContext returns null until init has been
 * called.
 */
package com.caltetor.st.utils;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        // Holding the application context rather than ctx itself avoids keeping an Activity alive
        // after it is destroyed.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

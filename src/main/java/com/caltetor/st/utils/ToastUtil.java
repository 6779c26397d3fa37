/*
 * Shows short, vertically centered toasts and drops a repeat of the same text within three
 * seconds. A map stores when each text was last shown. One shared Toast is cancelled before each
 * new one, so only the latest stays visible. The public overloads take their context from
 * ContextHolder.
 */
package com.caltetor.st.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;

public class ToastUtil {

    /**
     * Window in milliseconds during which the same text is not shown again.
     */
    private static final long Interval = 3000;
    /**
     * Gains one entry per distinct message and is never cleared.
     */
    private static final HashMap<String, Long> map = new HashMap<>();
    private static Toast toast;

    public static void toast(String msg) {
        toast(ContextHolder.getContext(), msg);
    }

    public static void toast(int resId) {
        toast(ContextHolder.getContext(), ContextHolder.getContext().getString(resId));
    }

    /**
     * For example, "A" shown at t=10000 is skipped at 12000 (before 13000) and shown again at
     * 13000. The time is recorded only when a toast is actually made, so a null context does not
     * start the window. A null or empty msg returns at once.
     */
    private static void toast(final Context context, final String msg) {
        if (TextUtils.isEmpty(msg)) return;
        long lastTime = 0;
        if (map.containsKey(msg)) {
            lastTime = map.get(msg);
        }

        long time = System.currentTimeMillis();
        if (time >= lastTime + Interval) {
            // Any previous toast is cancelled, even one with different text.
            if (null != toast) {
                toast.cancel();
            }
            if (null != context) {
                toast = Toast.makeText(context,
                        msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
                map.put(msg, time);
            }

        }
    }
}

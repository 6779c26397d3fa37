package com.caltetor.st.widgets;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming less than a second after the last one it passed on.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {

    private static final long INTERVAL = 1000;
    private long lastClickTime = -INTERVAL;

    public abstract void onSafeClick();

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onSafeClick();
        }
    }
}

/*
 * Runs a 60 s countdown on the button. runTimer saves the current text, disables the button and
 * starts a timer that ticks each second. onTick writes the seconds left, and onFinish restores the
 * saved text and re-enables the button. The counting flag makes calls during a countdown do
 * nothing, so the countdown text is never saved as the idle text.
 */
package com.caltetor.st.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Button for requesting an SMS code: runTimer() disables it for 60 s, showing the seconds left,
 * then restores its text.
 */
public class TimeButton extends TextView {

    private CharSequence idleText;
    private boolean counting;
    private final CountDownTimer timer = new CountDownTimer(60_000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 500 rounds to the nearest second: 59,980 ms shows 60.
            setText((millisUntilFinished + 500) / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            counting = false;
            setText(idleText);
            setEnabled(true);
        }
    };

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void runTimer() {
        if (counting) {
            return;
        }
        counting = true;
        idleText = getText();
        setEnabled(false);
        timer.start();
    }
}

/*
 * Tells the user another app is about to open, choosing message and logo by item type, and
 * animates a row of dots until the dialog is dismissed. A Timer thread bumps a tick counter every
 * 400 ms and posts each text change to the UI thread, and the dismiss listener cancels the Timer
 * so the ticks stop.
 */
package com.caltetor.st.modules.goods;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogOpenTaobaoBinding;

import java.util.Timer;
import java.util.TimerTask;

public class OpenOtherAppDialog extends BaseDialog {

    DialogOpenTaobaoBinding mBind = DialogOpenTaobaoBinding.inflate(getLayoutInflater());

    /**
     * itemType selects message and logo by "P", "J", "S", "V" or "T". Null or any other value
     * falls through to the last branch.
     */
    public OpenOtherAppDialog(@NonNull Context context, @Nullable String itemType) {
        super(context);
        setContentView(mBind.getRoot());
        if ("P".equals(itemType)) {
            mBind.tvMsg.setText("即将前往拼多多");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_pdd);
        } else if ("J".equals(itemType)){
            mBind.tvMsg.setText("即将前往京东");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_jd);
        } else if ("S".equals(itemType)) {
            mBind.tvMsg.setText("即将前往苏宁");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_sn);
        } else if ("V".equals(itemType)) {
            mBind.tvMsg.setText("即将前往唯品会");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_vip);
        } else if ("T".equals(itemType)) {
            mBind.tvMsg.setText("即将前往特价版");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_tblitedialog);
        } else {
            mBind.tvMsg.setText("即将前往淘宝");
            mBind.ivAppLogo.setImageResource(R.drawable.ic_tb);
        }
        // Timer runs its task on its own background thread, starting at once and repeating until
        // cancelled.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Incremented on the timer thread; only its remainder modulo 4 matters for the
                // text.
                count++;

                // post moves the setText onto the main thread, because views may only be changed
                // there.
                mBind.tv.post(() -> {
                    // Example: ticks 1, 2, 3 and 4 show one, two and three dots, then none, so the
                    // cycle repeats every 1.6 seconds.
                    switch (count % 4) {
                        case 0:
                            mBind.tv.setText("");
                            break;
                        case 1:
                            mBind.tv.setText(" ·");
                            break;
                        case 2:
                            mBind.tv.setText(" · ·");
                            break;
                        case 3:
                            mBind.tv.setText(" · · ·");
                            break;
                    }
                });
            }
        }, 0, 400L);

        // Without this the timer would keep posting updates to the views of a dismissed dialog.
        setOnDismissListener(dialog -> timer.cancel());
    }

    /**
     * Tick counter shared by the timer task and the runnables it posts.
     */
    int count;

}

package com.caltetor.st.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caltetor.st.base.BaseDialog;

/**
 * Tells the user that the withdrawal was submitted; a tap closes it and the withdraw screen, whose
 * balance is then out of date, so the wallet shows the new one.
 */
public class WithdrawDialog extends BaseDialog {

    public WithdrawDialog(@NonNull Context context) {
        super(context);
        TextView tv = new TextView(context);
        tv.setText("提现申请已提交，请等待到账");
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(48, 96, 48, 96);
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(v -> dismiss());
        setContentView(tv);
        setOnDismissListener(dialog -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}

/*
 * Builds a remind dialog, colors two characters of its message with the primary color, then lets
 * the caller configure the public binding through InitCallBack.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogRemindBinding;
import com.caltetor.st.utils.ResUtils;

public class RemindDialog extends BaseDialog {

    public DialogRemindBinding mBind = DialogRemindBinding.inflate(getLayoutInflater());

    public RemindDialog(@NonNull Context context, InitCallBack back) {
        super(context);
        setContentView(mBind.getRoot());
        // The span covers indices 6 and 7 of the layout's text (end 8 is exclusive); a changed
        // string needs new offsets.
        SpannableString spannableString = new SpannableString(mBind.tvMsg.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.colorPrimary)),
                6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBind.tvMsg.setText(spannableString);
        // Runs after the span is applied, so a caller that sets new text on tvMsg replaces the
        // colored text.
        back.onInit(this, mBind);
    }

    public interface InitCallBack {
        void onInit(RemindDialog dialog, DialogRemindBinding bind);
    }
}

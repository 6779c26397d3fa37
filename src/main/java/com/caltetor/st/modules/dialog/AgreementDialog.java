/*
 * Shows a non-cancelable agreement prompt whose message text gets one clickable, colored and
 * underlined range that opens the service agreement page in WebActivity. Refusing only shows a
 * toast and leaves the dialog up, while agreeing hands the dialog to the caller's CallBack, which
 * decides what happens next.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogAgreementBinding;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.Urls;

public class AgreementDialog extends BaseDialog {

    public static final String SP_KEY_AGREEMENT = "SP_KEY_AGREEMENT";

    /**
     * Receives the dialog itself, since the agree button does not dismiss it here.
     */
    public interface CallBack {
        void onAgree(AgreementDialog dialog);
    }

    DialogAgreementBinding mBind;

    public AgreementDialog(@NonNull Context context, CallBack back) {
        super(context);
        // Back press and outside touches cannot close it, so it stays up until code dismisses it.
        setCancelable(false);
        setContentView(R.layout.dialog_agreement);
        mBind = DataBindingUtil.bind(findViewById(R.id.root));
        // Without LinkMovementMethod, taps on the ClickableSpan below would never reach its
        // onClick.
        mBind.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(mBind.tvMsg.getText().toString());
        // All three spans use start 35 and exclusive end 39, covering indices 35 to 38 of the
        // layout's text; if that string changes, these offsets must change with it.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(context, Urls.SERVICE_AGREEMENT, "", false);
            }
        }, 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2FA1DC")), 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBind.tvMsg.setText(spannableString);
        mBind.btnRefuse.setOnClickListener(v -> ToastUtils.showLong("请点击接受并继续使用按钮，否则省它将无法为您提供服务"));
        mBind.btnAgree.setOnClickListener(v -> back.onAgree(this));
    }
}

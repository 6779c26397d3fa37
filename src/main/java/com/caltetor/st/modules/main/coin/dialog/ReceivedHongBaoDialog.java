/*
 * Dialog that shows a received amount, formatted by NumFormat.getNum. Close only dismisses, while
 * the button dismisses and then opens WalletActivity.
 */
package com.caltetor.st.modules.main.coin.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogHongBaoReceivedBinding;
import com.caltetor.st.modules.main.mine.wallet.WalletActivity;
import com.caltetor.st.utils.NumFormat;

public class ReceivedHongBaoDialog extends BaseDialog {

    DialogHongBaoReceivedBinding mBind;

    public ReceivedHongBaoDialog(@NonNull Context context, double money) {
        super(context);
        // Inflated without a parent and passed to setContentView, so the binding holds the
        // dialog's whole view tree.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hong_bao_received, null, false);
        setContentView(mBind.getRoot());
        mBind.ivClose.setOnClickListener(v -> dismiss());
        mBind.tvMoney.setText(NumFormat.getNum(money));
        mBind.btn.setOnClickListener(v -> {
            dismiss();
            WalletActivity.start(getContext());
        });
    }
}

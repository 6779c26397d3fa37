/*
 * Confirmation dialog for an exchange amount. The constructor binds the layout, writes the amount
 * into three text views and wires up close and confirm. Confirm dismisses first and then calls
 * CallBack.onConfirm.
 */
package com.caltetor.st.modules.main.coin.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogCoinExchangeConfirmBinding;

public class CoinExchangeConfirmDialog extends BaseDialog {

    DialogCoinExchangeConfirmBinding mBind;

    public CoinExchangeConfirmDialog(@NonNull Context context, double money, @NonNull CallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_coin_exchange_confirm);
        mBind = DataBindingUtil.bind(findViewById(R.id.root));
        // The amount is truncated toward zero, e.g. 12.9 shows as 12, ￥12 and 补贴12元.
        int m = (int) money;
        mBind.money1TV.setText(m + "");
        mBind.money2V.setText("￥" + m);
        mBind.money3TV.setText("补贴" + m + "元");
        mBind.icClose.setOnClickListener(v -> dismiss());
        mBind.btnConfirm.setOnClickListener(v -> {
            dismiss();
            callBack.onConfirm();
        });
    }

    public interface CallBack {
        void onConfirm();
    }
}

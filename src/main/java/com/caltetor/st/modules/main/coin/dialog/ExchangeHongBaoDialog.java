/*
 * Dialog that shows a prize from a PrizeBean. Its ptype picks the header image, and its money is
 * formatted by NumFormat.getNum. The button dismisses the dialog and then opens HongBaoActivity.
 */
package com.caltetor.st.modules.main.coin.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.PrizeBean;
import com.caltetor.st.databinding.DialogHongBaoBinding;
import com.caltetor.st.modules.main.mine.hongbao.HongBaoActivity;
import com.caltetor.st.utils.NumFormat;

public class ExchangeHongBaoDialog extends BaseDialog {

    DialogHongBaoBinding mBind;

    public ExchangeHongBaoDialog(@NonNull Context context, PrizeBean prizeBean) {
        super(context);
        // Inflated without a parent and then set as the content view, so the binding holds the
        // dialog's whole view tree.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hong_bao, null, false);
        setContentView(mBind.getRoot());
        mBind.ivClose.setOnClickListener(v -> dismiss());
        // Only ptype 0, 1 and 2 change the top image. Any other value leaves the image that the
        // dialog_hong_bao layout sets.
        switch (prizeBean.getPtype()) {
            case 0:
                mBind.ivTop.setImageResource(R.drawable.img_hongbao_dialog_top_money);
                break;
            case 1:
                mBind.ivTop.setImageResource(R.drawable.img_hongbao_dialog_top_subsidy);
                break;
            case 2://任务
                mBind.ivTop.setImageResource(R.drawable.img_hongbao_dialog_top_task);
                break;
        }
        mBind.tvMoney.setText(NumFormat.getNum(prizeBean.getMoney()));
        mBind.btn.setOnClickListener(v -> {
            // The dialog is dismissed before the activity starts, and its own context is used to
            // start it.
            dismiss();
            HongBaoActivity.start(getContext());
        });
    }
}

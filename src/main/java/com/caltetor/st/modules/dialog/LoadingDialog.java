/*
 * Shows a loading indicator from construction onward and hides it when the dialog is dismissed.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog {

    /**
     * Initialized after super(context) returns, so getLayoutInflater is called on a constructed
     * dialog.
     */
    DialogLoadingBinding mBind = DialogLoadingBinding.inflate(getLayoutInflater());

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(mBind.getRoot());
        mBind.loading.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mBind.loading.hide();
    }
}

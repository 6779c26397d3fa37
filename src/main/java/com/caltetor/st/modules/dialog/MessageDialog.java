/*
 * A generic message dialog whose close icon and single button both dismiss it, while the caller
 * fills in its content through InitCallBack.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogMessageBinding;

public class MessageDialog extends BaseDialog {

    public interface InitCallBack {
        void onInit(MessageDialog dialog, DialogMessageBinding bind);
    }

    DialogMessageBinding mBind;

    public MessageDialog(@NonNull Context context, InitCallBack back) {
        super(context);
        setContentView(R.layout.dialog_message);
        mBind = DataBindingUtil.bind(findViewById(R.id.root));
        mBind.ivClose.setOnClickListener(v -> dismiss());
        mBind.btn.setOnClickListener(v -> dismiss());
        // Called last, so the caller can replace the default dismiss listeners set just above.
        back.onInit(this, mBind);
    }
}

/*
 * Inflates its layout and passes itself and its public binding to InitCallBack, which must supply
 * all text and click handling, since nothing else is set here.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogScrapBinding;

public class ScrapDialog extends BaseDialog {

    public DialogScrapBinding mBind = DialogScrapBinding.inflate(getLayoutInflater());

    public ScrapDialog(@NonNull Context context, InitCallBack back) {
        super(context);
        setContentView(mBind.getRoot());
        back.onInit(this, mBind);
    }


    public interface InitCallBack {
        void onInit(ScrapDialog dialog, DialogScrapBinding bind);
    }
}

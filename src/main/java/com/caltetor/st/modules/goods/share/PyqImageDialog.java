/*
 * A dialog with a 40% dimmed backdrop and a single button, which opens the WeChat app by package
 * name and then closes the dialog.
 */
package com.caltetor.st.modules.goods.share;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.caltetor.st.base.BaseFragmentDialog;
import com.caltetor.st.databinding.DialogPyqImageBinding;

public class PyqImageDialog extends BaseFragmentDialog {
    private DialogPyqImageBinding mBind;

    public static PyqImageDialog newInstance() {
        return new PyqImageDialog();
    }

    @Override
    public View initRoot() {
        mBind = DialogPyqImageBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    public void initDialog(Dialog dialog, Window window) {
        super.initDialog(dialog, window);

        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置背景遮罩透明度
        attributes.dimAmount = 0.4f;
        window.setAttributes(attributes);
    }

    @Override
    public void initViews() {
        mBind.btn.setOnClickListener(v -> {
            // launchApp opens the app by its package name. The dialog is dismissed right after,
            // whether or not the launch succeeds.
            AppUtils.launchApp("com.tencent.mm");
            dismiss();
        });
    }
}

/*
 * Shows a popup image with a close button; tapping the image dismisses the dialog and opens a
 * target through OpenUtils, built from the open type and object given to the constructor.
 */
package com.caltetor.st.modules.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.databinding.DialogStartBinding;
import com.caltetor.st.modules.main.home.banner.OpenUtils;

public class StartDialog extends BaseDialog {

    DialogStartBinding mBind;

    public StartDialog(@NonNull Context context, Drawable drawable, int openType, String openObj) {
        super(context);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_start, null, false);
        setContentView(mBind.getRoot());


        mBind.ivClose.setOnClickListener(v -> dismiss());

        mBind.iv.setImageDrawable(drawable);
        mBind.iv.setOnClickListener(v -> {
            // Dismisses before navigating, so the popup is already closing when the target opens;
            // getContext still returns the dialog's context afterwards.
            dismiss();

            OpenBean openBean = new OpenBean();
            openBean.setOpenType(openType);
            openBean.setOpenObj(openObj);
            OpenUtils.callOnClick(getContext(), openBean);
        });
    }

}

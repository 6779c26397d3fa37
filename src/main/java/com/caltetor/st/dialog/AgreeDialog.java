package com.caltetor.st.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caltetor.st.modules.dialog.MessageDialog;

/** Asks the user to read and tick the service agreement before logging in. */
public class AgreeDialog extends MessageDialog {

    public AgreeDialog(@NonNull Context context) {
        super(context, (dialog, bind) -> {
        });
    }
}

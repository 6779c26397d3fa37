/*
 * Shows a new version's number and notes, and reports back through the callback from the dismiss
 * listener. The update button sets the update flag before dismissing. This lets the listener tell
 * an update tap apart from a close or a back press.
 */
package com.caltetor.st.modules.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogAppUpdateBinding;
import com.caltetor.st.viewModel.VersionModel;

/**
 * 新版本提示：弹窗关闭时回调一次，点了更新（用浏览器打开下载地址）为 onHasNewVersion，关闭或返回为 onDismiss
 */
public class AppUpdateDialog extends BaseDialog {
    /**
     * Set only by the update button; read when the dialog closes to choose onHasNewVersion over
     * onDismiss.
     */
    private boolean update;

    public interface OnAppUpdateCallBack {
        void onDismiss();

        void onHasNewVersion();

        /**
         * This dialog never calls onCheckVersionFail; AppUpdateUtils calls it when the version
         * check fails.
         */
        void onCheckVersionFail();
    }

    public AppUpdateDialog(@NonNull Context context, VersionModel.DataBean version, OnAppUpdateCallBack callBack) {
        super(context);
        DialogAppUpdateBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_update, null, false);
        setContentView(bind.getRoot());
        bind.tvVersion.setText("发现新版本 V" + version.getVersion());
        bind.tvContent.setText(version.getContent());
        bind.tvClose.setOnClickListener(v -> dismiss());
        bind.btnUpdate.setOnClickListener(v -> {
            // Must be set before dismiss(), because dismiss triggers the listener that reads it.
            update = true;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
            dismiss();
        });
        setOnDismissListener(dialog -> {
            if (update) {
                callBack.onHasNewVersion();
            } else {
                callBack.onDismiss();
            }
        });
    }
}

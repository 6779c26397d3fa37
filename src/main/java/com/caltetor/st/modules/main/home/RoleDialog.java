/*
 * Shows a dialog of three role images with labels, indexed 0, 1 and 2, and highlights the one
 * matching the stored user's specialId when it opens. Tapping an image highlights it, passes its
 * index to the callback and then queues a dismiss. Tapping the root outside the images only
 * dismisses. If no user data is stored, the login screen is started and nothing is highlighted.
 */
package com.caltetor.st.modules.main.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.databinding.DialogRoleBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.viewModel.UserInfo;

public class RoleDialog extends BaseDialog {

    DialogRoleBinding mBind;

    private CallBack callBack;

    public RoleDialog(@NonNull Context context) {
        super(context);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_role, null, false);
        setContentView(mBind.getRoot());
        initViews();
    }

    /**
     * Returns the dialog so calls can be chained. Set it before any image is tapped, because each
     * image listener calls it directly.
     */
    public RoleDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void initViews() {
        mBind.getRoot().setOnClickListener(v -> dismiss());
        mBind.rivGirl.setOnClickListener(v -> {
            selectedRole(0);
            callBack.onSelected(0);
            // A zero delay still puts the dismiss on the root view's message queue, so it runs
            // after this handler and the callback have returned.
            mBind.getRoot().postDelayed(this::dismiss, 0);
        });
        mBind.rivBoy.setOnClickListener(v -> {
            selectedRole(1);
            callBack.onSelected(1);
            mBind.getRoot().postDelayed(this::dismiss, 0);
        });
        mBind.rivMom.setOnClickListener(v -> {
            selectedRole(2);
            callBack.onSelected(2);
            mBind.getRoot().postDelayed(this::dismiss, 0);
        });
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null && userInfo.getData() != null) {
            String specialId = userInfo.getData().getSpecialId();
            // Values 0, 1 and 2 match the image order. Any other value, including null, goes to -1
            // and leaves all three unhighlighted.
            if ("0".equals(specialId)) {
                selectedRole(0);
            } else if ("1".equals(specialId)) {
                selectedRole(1);
            } else if ("2".equals(specialId)) {
                selectedRole(2);
            } else {
                selectedRole(-1);
            }
        } else {
            LoginActivity.start(getContext());
        }
    }

    /**
     * The index equal to role gets the highlight color on both its border and its label, and every
     * other index gets the default colors. With role -1 no index matches, so all three show the
     * defaults.
     */
    private void selectedRole(int role) {
        RoundedImageView[] rivs = {mBind.rivGirl, mBind.rivBoy, mBind.rivMom};
        TextView[] tvs = {mBind.tvGirl, mBind.tvBoy, mBind.tvMom};
        for (int i = 0; i < 3; i++) {
            rivs[i].setBorderColor(Color.parseColor(i == role ? "#e81a06" : "#f2f2f2"));
            tvs[i].setTextColor(Color.parseColor(i == role ? "#e81a06" : "#323232"));
        }
    }


    public interface CallBack {
        void onSelected(int role);
    }
}

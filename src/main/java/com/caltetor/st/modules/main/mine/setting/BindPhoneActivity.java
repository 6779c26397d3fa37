/*
 * Hosts the phone binding screen; all of its behaviour is handed to BindPhoneCtrl, which gets the
 * binding, this activity twice and the phone passed to start.
 */
package com.caltetor.st.modules.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.databinding.ActivityBindPhoneBinding;
import com.caltetor.st.viewctrl.BindPhoneCtrl;

public class BindPhoneActivity extends BaseActivity {

    /**
     * The phone travels in the "phone" intent extra and is read back in onCreate.
     */
    public static void start(Context context, String phone) {
        context.startActivity(new Intent(context, BindPhoneActivity.class).putExtra("phone", phone));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBindPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        binding.setCtrl(new BindPhoneCtrl(binding, this, this, getIntent().getStringExtra("phone")));
    }
}

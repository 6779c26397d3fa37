package com.caltetor.st.modules.main.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;

public class OrderActivity extends BaseActivity {

    public static void start(Context context, int platform, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_order);
    }
}

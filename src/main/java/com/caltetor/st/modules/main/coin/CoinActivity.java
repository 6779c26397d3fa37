package com.caltetor.st.modules.main.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;

public class CoinActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CoinActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_coin);
    }
}

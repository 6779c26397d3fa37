package com.caltetor.st.pages.goods.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;

public class PushGoodsDetailsActivity extends BaseActivity {

    public static void start(Context context, String itemId) {
        context.startActivity(new Intent(context, PushGoodsDetailsActivity.class).putExtra("itemId", itemId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_goods_details_push);
    }
}

package com.caltetor.st.modules.goods.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.viewModel.CommoDetail;

public class GoodsShareActivity extends BaseActivity {

    public static void start(Activity activity, CommoDetail.DataBeanX.DataBean dataBean) {
        activity.startActivity(new Intent(activity, GoodsShareActivity.class).putExtra("dataBean", dataBean));
    }

    public static void startWithGoodsId(Context context, String itemId) {
        context.startActivity(new Intent(context, GoodsShareActivity.class).putExtra("itemId", itemId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_goods_share);
    }
}

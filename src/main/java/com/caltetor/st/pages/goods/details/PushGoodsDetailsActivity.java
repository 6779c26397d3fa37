/*
 * Shows a welfare item fetched by the id in the "itemId" extra, then records the view on the
 * server. The details request drives everything. On success it fills in the image, title, welfare
 * price, struck-through original price and view count, and wires the buy button to open the coupon
 * URL through TaobaoUtils. Only then does it send the view record. On failure it shows the message
 * and closes the screen.
 */
package com.caltetor.st.pages.goods.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.SeckillGoodsBean;
import com.caltetor.st.databinding.ActivityGoodsDetailsPushBinding;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.TaobaoUtils;

/**
 * 福利商品（推送或福利口令打开）：展示商品并记录一次查看，抢购走淘宝
 */
public class PushGoodsDetailsActivity extends BaseActivity {

    public static void start(Context context, String itemId) {
        context.startActivity(new Intent(context, PushGoodsDetailsActivity.class).putExtra("itemId", itemId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept local because only the callback lambdas below use it.
        ActivityGoodsDetailsPushBinding mBind = DataBindingUtil.setContentView(this, R.layout.activity_goods_details_push);
        mBind.ivBack.setOnClickListener(v -> finish());
        String tableId = getIntent().getStringExtra("itemId");
        RetrofitUtils.getService().getPushGoodsDetails(tableId).enqueue(new SmartCallBack<BaseBean<SeckillGoodsBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<SeckillGoodsBean> entity) {
                SeckillGoodsBean bean = entity.getData();
                Glide.with(PushGoodsDetailsActivity.this).load(bean.getItempictUrl()).into(mBind.ivPic);
                mBind.tvTitle.setText(bean.getItemTitle());
                mBind.tvPrice.setText(SpanUtils.getPriceAsSXxS(bean.getWelfarePrice(), 14, "福利价 ¥", ""));
                mBind.tvOriginalPrice.setText("原价￥" + NumFormat.getNum(bean.getItemPrice()));
                // Setting the paint flags replaces the existing ones, so anti-aliasing is added
                // back alongside the strike-through.
                mBind.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mBind.tvViewCount.setText("已有" + bean.getViewCount() + "人查看");
                mBind.tvBuy.setOnClickListener(v -> TaobaoUtils.checkAndOpenTaobao(PushGoodsDetailsActivity.this, bean.getCouponUrl(), "", "", false));
                // Sent only after the details load, so a failed lookup records nothing; the result
                // of this call is ignored.
                RetrofitUtils.getService().recordWelfare(tableId).enqueue(new SmartCallBack<BaseBean>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean entity) {
                    }
                });
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
                // Closes the screen because there is nothing to show without the details.
                finish();
            }
        });
    }
}

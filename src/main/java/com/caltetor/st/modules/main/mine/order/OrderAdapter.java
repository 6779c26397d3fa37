/*
 * Binds each OrderBean row of the order list: image, order id, a time line, rebate amount, title,
 * paid price, and a status area whose views depend on the order status, an optional type message
 * and the channel. The adapter holds its OrderFragment to read the current channel. Through
 * RefreshStateCallBack, it also lets a status refresh call the fragment's loadData again. The
 * copy, refresh, info and confirm buttons get new click listeners on every bind.
 */
package com.caltetor.st.modules.main.mine.order;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.OrderBean;
import com.caltetor.st.databinding.ItemRvOrderBinding;
import com.caltetor.st.modules.web.WebActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.Urls;
import com.caltetor.st.utils.JDUtils;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.PddUtils;
import com.caltetor.st.utils.SNUtils;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.TaoBaoLitteUtil;
import com.caltetor.st.utils.TaobaoUtils;
import com.caltetor.st.utils.Util;
import com.caltetor.st.utils.VIPUtils;

import java.util.List;

class OrderAdapter extends BaseAdapter<OrderBean> {
    /**
     * Read at bind and click time for its channel, so a channel switched by reLoad shows up in the
     * next bind or click.
     */
    final OrderFragment fragment;

    OrderAdapter(OrderFragment orderFragment, int layoutResId, List<OrderBean> data) {
        super(layoutResId, data);
        fragment = orderFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean orderBean, int position) {
        ItemRvOrderBinding binding = DataBindingUtil.bind(helper.itemView);
        Glide.with(mContext).load(orderBean.getItemPicUrl()).into(binding.recImg);
        binding.recTime.setText("订单编号："+ orderBean.getOrderId());
        // The received-time label is used only when the update time is non-null and non-zero and a
        // type message is present. Otherwise the creation time is shown, so an updated order with
        // an empty type still shows its creation time.
        if (orderBean.getOrderUpdateTime() != null && orderBean.getOrderUpdateTime() != 0 && !TextUtils.isEmpty(orderBean.getType())){
            binding.recSs.setText("收货时间："+ NumFormat.longToString(orderBean.getOrderUpdateTime()));
        }else {
            binding.recSs.setText("下单时间："+ NumFormat.longToString(orderBean.getOrderCreateTime()));

        }
        binding.price.setText(NumFormat.getNum(orderBean.getFanliMoney()));
        binding.text.setText(SpanUtils.getGoodsTitle(mContext,orderBean.getOrderType(), orderBean.getItemTitle()));
        binding.copy.setOnClickListener(v -> Util.copy(v.getContext(),orderBean.getOrderId()));
        binding.tvRefresh.setOnClickListener(v -> {
            // The channel is read from the fragment when the button is tapped, not when the row is
            // bound. If the server answers true, the callback reloads the fragment's first page.
            RetrofitUtils.getService().refreshState(fragment.channel,orderBean.getOrderId())
                    .enqueue(new RefreshStateCallBack(OrderAdapter.this));
        });
        binding.llMsg.setOnClickListener(v -> WebActivity.start(mContext, Urls.HTML_ORDER_SM,"",false));
        // Statuses "12" and "14" show the confirm-receipt button, its tip and the refresh button,
        // and hide the state text and message row. Statuses "3" and "13" show a fixed state text
        // and hide both buttons. Any other status changes none of these views.
        if (orderBean.getOrderStatus().equals("12")||orderBean.getOrderStatus().equals("14")) {
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSureTip.setVisibility(View.VISIBLE);
            binding.tvState.setVisibility(View.GONE);
            binding.tvState.setText("");
            binding.llMsg.setVisibility(View.GONE);
            binding.tvMsg.setText("");
            binding.tvRefresh.setVisibility(View.VISIBLE);
            binding.tvRefreshTip.setVisibility(View.VISIBLE);

        }else if (orderBean.getOrderStatus().equals("3")) {
            binding.tvSure.setVisibility(View.GONE);
            binding.tvSureTip.setVisibility(View.GONE);
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText("已到账");
            binding.llMsg.setVisibility(View.GONE);
            binding.tvMsg.setText("");
            binding.tvRefresh.setVisibility(View.GONE);
            binding.tvRefreshTip.setVisibility(View.GONE);
        }else if (orderBean.getOrderStatus().equals("13")) {
            binding.tvSure.setVisibility(View.GONE);
            binding.tvSureTip.setVisibility(View.GONE);
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText("无效订单");
            binding.llMsg.setVisibility(View.GONE);
            binding.tvMsg.setText("");
            binding.tvRefresh.setVisibility(View.GONE);
            binding.tvRefreshTip.setVisibility(View.GONE);
        }

        // Runs after the status branch, so a non-empty type overrides what that branch set. For
        // example, a status "12" order with a type message ends with both buttons hidden, the
        // state text shown and the type text in the message row.
        if (!TextUtils.isEmpty(orderBean.getType())){
            binding.tvSure.setVisibility(View.GONE);
            binding.tvSureTip.setVisibility(View.GONE);
            binding.tvState.setVisibility(View.VISIBLE);
            binding.tvState.setText("入帐中");
            binding.llMsg.setVisibility(View.VISIBLE);
            binding.tvMsg.setText(orderBean.getType());
            binding.tvRefresh.setVisibility(View.GONE);
            binding.tvRefreshTip.setVisibility(View.GONE);
        }

        // The channel picks the confirm button's text and the order page it opens; this is set
        // even when the button is hidden. Any channel other than pdd, jd, vip or sn, null
        // included, takes the last branch. There, order type "T" opens TaoBaoLitteUtil's page and
        // any other type opens TaobaoUtils's page.
        if ("pdd".equals(fragment.channel)) {
            binding.tvSure.setText("去拼多多确认收货");
            binding.tvSure.setOnClickListener(v -> PddUtils.openMineOrderPage(mContext));
        }else if ("jd".equals(fragment.channel)) {
            binding.tvSure.setText("去京东确认收货");
            binding.tvSure.setOnClickListener(v -> JDUtils.openMineOrderPage(mContext));
        }else if ("vip".equals(fragment.channel)) {
            binding.tvSure.setText("去唯品会确认收货");
            binding.tvSure.setOnClickListener(v -> VIPUtils.openMineOrderPage(mContext));
        }else if ("sn".equals(fragment.channel)) {
            binding.tvSure.setText("去苏宁确认收货");
            binding.tvSure.setOnClickListener(v -> SNUtils.openMineOrderPage(mContext));
        }else {
            if ("T".equals(orderBean.getOrderType())){
                binding.tvSure.setText("去特价版确认收货");
                binding.tvSure.setOnClickListener(v -> TaoBaoLitteUtil.openMineOrderPage(mContext));
            }else {
                binding.tvSure.setText("去淘宝确认收货");
                binding.tvSure.setOnClickListener(v -> TaobaoUtils.openMineOrderPage(mContext));
            }
        }

        // The paid price is shown for every status, formatted with the same NumFormat.getNum call
        // as the rebate amount.
        binding.tvPayMoney.setText(NumFormat.getNum(orderBean.getItemPrice()));
    }
}

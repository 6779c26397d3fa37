/*
 * Fills one row of the list layout from a goods bean. It loads the picture with a grey
 * placeholder, builds the title, hides the coupon and subsidy labels when their amount is 0, and
 * shows the final price and sold count. A click on the row opens the goods detail page, with the
 * source tag chosen by show type.
 */
package com.caltetor.st.modules.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ItemRvGoodsListTklBinding;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.List;

@SuppressLint("SetTextI18n")
public class TklGoodsListAdapter extends BaseAdapter<CommoDetail.DataBeanX.DataBean> {
    public TklGoodsListAdapter(List<CommoDetail.DataBeanX.DataBean> list) {
        super(R.layout.item_rv_goods_list_tkl, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoDetail.DataBeanX.DataBean bean, int pos) {
        // The binding is taken from the recycled row view on each bind, so every field is set
        // again here.
        ItemRvGoodsListTklBinding binding = DataBindingUtil.bind(helper.itemView);
        Glide.with(mContext).load(bean.getItempictUrl())
                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                .into(binding.rivImage);
        // A non-empty TLJ title selects the combined title builder; null or "" falls back to the
        // plain short title.
        if (!TextUtils.isEmpty(bean.getTljTitle())) {
            binding.tvTitle.setText(SpanUtils.getGoodsTitleWithTLJ(mContext, bean.getGoodsItemType(), bean.getItemShortTitle(), bean.getTljTitle()));
        } else {
            binding.tvTitle.setText(SpanUtils.getGoodsTitle(mContext, bean.getGoodsItemType(), bean.getItemShortTitle()));
        }
        //券
        binding.tvCoupon.setText(bean.getCouponMoney() + "元券");
        // A coupon of 0 hides the label; 5 shows "5元券".
        binding.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
        //补贴
        binding.tvSubsidy.setText("补贴  " + NumFormat.getNum(bean.getFanliMoney()));
        // Fake bold thickens the subsidy text through its paint.
        binding.tvSubsidy.getPaint().setFakeBoldText(true);
        binding.tvSubsidy.setVisibility(bean.getFanliMoney() == 0 ? View.GONE : View.VISIBLE);
        //价格
        binding.tvFinalPrice.setText(NumFormat.getNum(bean.getTheirPriceMoney()));
        binding.tvRobNormal.setText("已抢" + bean.getItemSaleStr() + "件");
        binding.getRoot().setOnClickListener(view -> {
            // Only an exact "tlj" show type selects the "tljhb" source; any other value, such as
            // "tljShop" or null, goes to "pop_search".
            if (StringUtils.equals(bean.getShowType(), "tlj")) {
                GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), "tljhb");
            } else {
                GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), "pop_search");
            }
        });

    }
}

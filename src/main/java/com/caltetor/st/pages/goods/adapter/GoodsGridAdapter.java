/*
 * Binds goods items into the cells of a two-column grid, sizing each image to its cell and showing
 * title, shop, coupon, prices and sales, then opens the goods detail page on tap. A flag given at
 * construction swaps the subsidy label for the tvRedBag label, which shows the same fanli amount.
 */
package com.caltetor.st.pages.goods.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ItemRvGoodsGridNormalBinding;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.List;

@SuppressLint("SetTextI18n")
public class GoodsGridAdapter extends BaseAdapter<CommoDetail.DataBeanX.DataBean> {
    /**
     * Chosen once at construction: true shows tvRedBag and hides tvSubsidy, false does the
     * reverse; the one-argument constructor leaves it false.
     */
    private boolean isRedBag = false;

    public GoodsGridAdapter(List<CommoDetail.DataBeanX.DataBean> data, boolean isRedBag) {
        super(R.layout.item_rv_goods_grid_normal, data);
        this.isRedBag = isRedBag;
    }

    public GoodsGridAdapter(List<CommoDetail.DataBeanX.DataBean> data) {
        super(R.layout.item_rv_goods_grid_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoDetail.DataBeanX.DataBean bean, int index) {
        ItemRvGoodsGridNormalBinding binding = DataBindingUtil.bind(helper.itemView);
        // Even positions are left-column cells with 10dp outside and 5dp inside, and odd positions
        // the reverse, so both screen edges and the 10dp gap between columns match.
        if (index % 2 == 0) {
            binding.getRoot().setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(5), SizeUtils.dp2px(10));
        } else {
            binding.getRoot().setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }

        ViewGroup.LayoutParams rivImageLayoutParams = binding.rivImage.getLayoutParams();
        // Half the screen width less the 15dp of side padding set above; for example, a 1080px
        // screen where 15dp is 45px gives 495px.
        rivImageLayoutParams.height = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(15));
        binding.rivImage.setLayoutParams(rivImageLayoutParams);

        Glide.with(mContext)
                .load(bean.getItempictUrl())
                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                .into(binding.rivImage);

        binding.tvTitle.setText(bean.getItemShortTitle());
        binding.tvShopTitle.setText(SpanUtils.getShopNameArr(mContext, bean.getGoodsItemType(), bean.getShopName()));
        // With no shop name the shop row is hidden and the title takes two lines; otherwise the
        // title takes one line and the shop row is shown.
        binding.tvTitle.setMaxLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
        binding.tvTitle.setLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
        binding.tvShopTitle.setVisibility(TextUtils.isEmpty(bean.getShopName()) ? View.GONE : View.VISIBLE);
        binding.tvCoupon.setText(bean.getCouponMoney() + "元券");
        // The coupon tag is hidden when the coupon amount is 0.
        binding.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
        binding.tvSubsidy.setText("补贴  " + NumFormat.getNum(bean.getFanliMoney()));
        binding.tvRedBag.setText("   红包" + NumFormat.getNum(bean.getFanliMoney()) + "元   ");
        binding.tvRedBag.setVisibility(isRedBag ? View.VISIBLE : View.GONE);
        binding.tvSubsidy.setVisibility(isRedBag ? View.GONE : View.VISIBLE);
        binding.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney()));
        binding.tvFinalPrice.getPaint().setFakeBoldText(true);
        binding.tvOriginalType.setText("原价 ¥ ");
        binding.tvOriginalPrice.setText(NumFormat.getNum(bean.getItemPrice()));
        binding.tvOriginalPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvRob.setText("已抢" + bean.getItemSaleStr() + "件");
        // INVISIBLE rather than GONE keeps the tag's space in the cell when itemType is not 1.
        binding.tvFree.setVisibility(bean.getItemType() == 1 ? View.VISIBLE : View.INVISIBLE);

        // Opens the detail page with an empty source, then counts a search_detail task only when
        // the host is a SearchResultActivity whose needHideSearch is false.
        binding.getRoot().setOnClickListener(v -> {
            GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), "");
            if (mContext instanceof SearchResultActivity && !((SearchResultActivity) mContext).needHideSearch) {
                TaskUtils.onCompleteTask("search_detail");
            }
        });
    }
}

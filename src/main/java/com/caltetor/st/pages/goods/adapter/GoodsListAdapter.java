/*
 * Binds goods items into single-column list rows and opens the goods detail page on tap, like the
 * grid adapter but with a fallback image and a title that can carry a TLJ tag. The public source
 * field is passed on to GoodsRouter, so the detail page receives whatever the owner set.
 */
package com.caltetor.st.pages.goods.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ItemRvGoodsListNormalBinding;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.pages.filter.QuestionActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.List;

@SuppressLint("SetTextI18n")
public class GoodsListAdapter extends BaseAdapter<CommoDetail.DataBeanX.DataBean> {
    /**
     * Set by the owner after construction and empty unless changed; it is read on each click, so a
     * later change also applies to rows already shown.
     */
    public String source = "";

    public GoodsListAdapter(List<CommoDetail.DataBeanX.DataBean> data) {
        super(R.layout.item_rv_goods_list_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoDetail.DataBeanX.DataBean bean, int index) {
        ItemRvGoodsListNormalBinding binding = DataBindingUtil.bind(helper.itemView);
        // Loads the main picture; the listener only steps in when that load fails.
        Glide.with(mContext)
                .load(bean.getItempictUrl())
                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.rivImage.post(() -> {
                            Glide.with(mContext)
                                    .load(bean.getItemSmallImagesFirst())
                                    .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                                    .into(binding.rivImage);
                        });
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded image on the view as usual.
                        return false;
                    }
                })
                .into(binding.rivImage);
        // A non-empty TLJ title makes the title a styled span that SpanUtils builds from the goods
        // type, short title and TLJ title; otherwise the plain short title is shown.
        if (!TextUtils.isEmpty(bean.getTljTitle()))
            binding.tvTitle.setText(SpanUtils.getGoodsTitleWithTLJWithoutShopIcon(mContext,
                    bean.getGoodsItemType(),
                    bean.getItemShortTitle(),
                    bean.getTljTitle()));
        else
            binding.tvTitle.setText(bean.getItemShortTitle());
        binding.tvShopTitle.setText(SpanUtils.getShopNameArr(mContext, bean.getGoodsItemType(), bean.getShopName()));
        // With no shop name the title takes two lines and the shop row is hidden; otherwise the
        // title takes one line.
        binding.tvTitle.setMaxLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
        binding.tvTitle.setLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
        binding.tvShopTitle.setVisibility(TextUtils.isEmpty(bean.getShopName()) ? View.GONE : View.VISIBLE);
        binding.tvCoupon.setText(bean.getCouponMoney() + "元券");
        binding.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
        binding.tvSubsidy.setText("补贴 " + NumFormat.getNum(bean.getFanliMoney()));
        binding.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney()));
        binding.tvFinalPrice.getPaint().setFakeBoldText(true);
        binding.tvOriginalType.setText("原价 ¥ ");
        binding.tvOriginalPrice.setText(NumFormat.getNum(bean.getItemPrice()));
        binding.tvOriginalPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvRob.setText("已抢" + bean.getItemSaleStr() + "件");
        // GONE here, unlike the grid, so rows whose itemType is not 1 leave no space for the tag.
        binding.tvFree.setVisibility(bean.getItemType() == 1 ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> {
            // The search_detail task counts for a SearchResultActivity whose needHideSearch is
            // false, or for any QuestionActivity; the check runs before routing to the detail
            // page.
            if ((mContext instanceof SearchResultActivity
                    && !((SearchResultActivity) mContext).needHideSearch )|| mContext instanceof QuestionActivity) {
                TaskUtils.onCompleteTask("search_detail");
            }
            GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), source);
        });
    }
}

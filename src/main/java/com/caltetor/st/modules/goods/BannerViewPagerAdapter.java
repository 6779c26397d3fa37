/*
 * Supplies goods-detail banner pages to a multi-type adapter; for the one registered view type,
 * each item's URL is loaded into the page's image view with Glide.
 */
package com.caltetor.st.modules.goods;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseMultipleAdapter;
import com.caltetor.st.bean.GoodsDetailsBannerBean;
import com.caltetor.st.databinding.ItemVpGoodsDetailsBannerImageBinding;

import java.util.List;

public class BannerViewPagerAdapter extends BaseMultipleAdapter<GoodsDetailsBannerBean> {

    public BannerViewPagerAdapter(Context context, List<GoodsDetailsBannerBean> list) {
        super(context, list);
    }

    @Override
    protected void initMultipleType() {
        // Type 1 is the only registered layout and the only case convert handles, so both numbers
        // must match.
        addItemType(1, R.layout.item_vp_goods_details_banner_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailsBannerBean item, int position) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // Binds the holder's existing item view rather than inflating a new one.
                ItemVpGoodsDetailsBannerImageBinding bind = DataBindingUtil.bind(baseViewHolder.itemView);
                Glide.with(mContext).load(item.getUrl()).into(bind.iv);
                break;
        }
    }
}

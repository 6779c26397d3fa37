/*
 * Binds a goods list for a RecyclerView in which most rows show one product and one row can hold a
 * horizontal strip of Douwu items. getItemViewType chooses the row kind from the adapter position
 * and whether dataBeans has entries. convert fills the matching data-binding layout. Tapping a
 * product sends it to GoodsRouter.start with source as the tracking label. The strip row builds a
 * nested adapter over the same dataBeans list, with an extra trailing tile that opens the full
 * Douwu screen.
 */
package com.caltetor.st.pages.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseMultipleAdapter;
import com.caltetor.st.databinding.ItemDouwuHomeListBinding;
import com.caltetor.st.databinding.ItemDouwuHomeMoreBinding;
import com.caltetor.st.databinding.ItemRvGoodsListDouwuBinding;
import com.caltetor.st.databinding.ItemRvGoodsListNormalBinding;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.douwu.DouwuActivity;
import com.caltetor.st.modules.main.home.douwu.DouwuDetailActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.pages.filter.QuestionActivity;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DouwuModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class GoodsListMultipleAdapter extends BaseMultipleAdapter<CommoDetail.DataBeanX.DataBean> {

    /**
     * NORMAL_LIST and DOUWU are the outer list's view types. DOUWU_LIST and DOUWU_MORE are
     * registered only in the nested strip adapter, which has its own addItemType table, so the
     * shared numeric values do not clash.
     */
    public static final int ITEM_TYPE_NORMAL_LIST = 0;
    public static final int ITEM_TYPE_DOUWU_LIST = 0;
    public static final int ITEM_TYPE_DOUWU = 1;
    public static final int ITEM_TYPE_DOUWU_MORE = 1;
    /**
     * Data position, counted after header rows, where the strip row replaces the normal product
     * row.
     */
    public static final int DouwuIndex = 4;
    /**
     * Passed to GoodsRouter.start as actionLabel. Left empty, GoodsRouter.track derives the label
     * from the hosting activity instead.
     */
    public String source = "";
    /**
     * The nested strip adapter reads this list directly for its count and view types. While it is
     * empty, getItemViewType never returns ITEM_TYPE_DOUWU.
     */
    public ArrayList<DouwuModel.DataBean> dataBeans = new ArrayList<>();
    Context context;

    public GoodsListMultipleAdapter(Context context, List<CommoDetail.DataBeanX.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void initMultipleType() {
        addItemType(ITEM_TYPE_NORMAL_LIST, R.layout.item_rv_goods_list_normal);
        addItemType(ITEM_TYPE_DOUWU, R.layout.item_rv_goods_list_douwu);
    }

    /**
     * Headers keep the base type, and the rest are shifted to data positions. For example, with
     * one header, adapter position 5 becomes 4, which equals DouwuIndex, so it is a strip row if
     * dataBeans is non-empty. Any other position is a normal row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return super.getItemViewType(position);
        position -= getHeaderLayoutCount();
        if (position == DouwuIndex && dataBeans.size() != 0) {
            return ITEM_TYPE_DOUWU;
        } else {
            return ITEM_TYPE_NORMAL_LIST;
        }
    }

    /**
     * Dispatches on the holder's view type. The strip branch ignores bean and renders dataBeans
     * instead.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommoDetail.DataBeanX.DataBean bean, int position) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_NORMAL_LIST:
                ItemRvGoodsListNormalBinding binding = DataBindingUtil.bind(holder.itemView);
                // Loads the main picture with a light grey placeholder. The listener below swaps
                // in a second source on failure.
                Glide.with(mContext)
                        .load(bean.getItempictUrl())
                        .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // fall back to the first small image when the main picture fails
                                binding.rivImage.post(() -> {
                                    // Posting to the view defers the fallback request, so it is
                                    // not started from inside the callback of the request that
                                    // still owns rivImage.
                                    Glide.with(mContext)
                                            .load(bean.getItemSmallImagesFirst())
                                            .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                                            .into(binding.rivImage);
                                });
                                // Returning true tells Glide the failure is handled, so it does
                                // not apply its own failure handling to the target. The posted
                                // request fills the view instead.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into rivImage
                                // as usual.
                                return false;
                            }
                        })
                        .into(binding.rivImage);
                // A non-empty TLJ title is merged into a styled title by SpanUtils. Otherwise only
                // the short title is shown.
                if (!TextUtils.isEmpty(bean.getTljTitle())) {
                    binding.tvTitle.setText(SpanUtils.getGoodsTitleWithTLJWithoutShopIcon(mContext, bean.getGoodsItemType(), bean.getItemShortTitle(), bean.getTljTitle()));
                } else {
                    binding.tvTitle.setText(bean.getItemShortTitle());
                }
                binding.tvShopTitle.setText(SpanUtils.getShopNameArr(mContext, bean.getGoodsItemType(), bean.getShopName()));
                // Without a shop name, the title takes two lines and the shop line is removed.
                // With one, each gets a single line.
                binding.tvTitle.setMaxLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
                binding.tvTitle.setLines(TextUtils.isEmpty(bean.getShopName()) ? 2 : 1);
                binding.tvShopTitle.setVisibility(TextUtils.isEmpty(bean.getShopName()) ? View.GONE : View.VISIBLE);
                binding.tvCoupon.setText(bean.getCouponMoney() + "元券");
                // A coupon amount of 0 hides the coupon badge. The subsidy badge below follows the
                // same rule for getFanliMoney.
                binding.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
                binding.tvSubsidy.setText("补贴 " + NumFormat.getNum(bean.getFanliMoney()));
                binding.tvSubsidy.setVisibility(bean.getFanliMoney() == 0 ? View.GONE : View.VISIBLE);

                binding.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney()));
                binding.tvFinalPrice.getPaint().setFakeBoldText(true);
                binding.tvOriginalType.setText("原价 ¥ ");
                binding.tvOriginalPrice.setText(NumFormat.getNum(bean.getItemPrice()));
                binding.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                binding.tvRob.setText("已抢" + bean.getItemSaleStr() + "件");
                // The tvFree badge is shown only when getItemType() is 1.
                binding.tvFree.setVisibility(bean.getItemType() == 1 ? View.VISIBLE : View.GONE);
                binding.getRoot().setOnClickListener(v -> {
                    // && binds tighter than ||. The search task therefore completes for a
                    // SearchResultActivity whose needHideSearch is false, or for any
                    // QuestionActivity.
                    if (mContext instanceof SearchResultActivity && !((SearchResultActivity) mContext).needHideSearch || mContext instanceof QuestionActivity) {
                        TaskUtils.onCompleteTask("search_detail");
                    }
                    // Hands off to GoodsRouter, which tracks the click and picks the detail screen
                    // or external app from the goods type and show type.
                    GoodsRouter.start(mContext, bean.getItemId(), bean, bean.getGoodsItemType(), bean.getShowType(), source);
                });
                break;
            case ITEM_TYPE_DOUWU:
                ItemRvGoodsListDouwuBinding dBinding = DataBindingUtil.bind(holder.itemView);
                // A fresh layout manager and nested adapter are created every time this row is
                // bound.
                dBinding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                dBinding.rv.setAdapter(new BaseMultipleAdapter<DouwuModel.DataBean>(context, dataBeans) {
                    @Override
                    protected void initMultipleType() {
                        addItemType(ITEM_TYPE_DOUWU_LIST, R.layout.item_douwu_home_list);
                        addItemType(ITEM_TYPE_DOUWU_MORE, R.layout.item_douwu_home_more);
                    }

                    // One extra slot for the trailing "more" tile. For example, 3 Douwu items give
                    // 4 positions.
                    @Override
                    public int getItemCount() {
                        return dataBeans.size() + 1;
                    }

                    @Override
                    public int getItemViewType(int position) {
                        // The last position, which equals dataBeans.size(), is the "more" tile.
                        // For example, with 3 items, position 3 is the tile and 0 to 2 are items.
                        if (position == dataBeans.size()) {
                            return ITEM_TYPE_DOUWU_MORE;
                        }
                        return ITEM_TYPE_DOUWU_LIST;
                    }

                    @Override
                    protected void convert(BaseViewHolder holder, DouwuModel.DataBean bean, int position) {
                        if (holder.getItemViewType() == ITEM_TYPE_DOUWU_LIST) {
                            ItemDouwuHomeListBinding binding = DataBindingUtil.bind(holder.itemView);
                            Glide.with(mContext).load(bean.getItempictUrl()).placeholder(new ColorDrawable(Color.parseColor("#f4f4f4"))).into(binding.rivImage);
                            binding.tvTitle.setText(bean.getItemTitle());
                            binding.tvCoupon.setText(bean.getCouponMoney() + "元券");
                            binding.tvCoupon.setVisibility(bean.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
                            binding.tvSubsidy.setText("补贴 " + NumFormat.getNum(bean.getFanliMoney()));
                            binding.tvFinalPrice.setText(SpanUtils.getPriceAsXx(bean.getTheirPriceMoney()));
                            binding.tvFinalPrice.getPaint().setFakeBoldText(true);
                            binding.liketv.setText(bean.getViewCount());
                            // A top padding of 5dp is applied to both item and "more" tiles.
                            binding.getRoot().setPadding(0, SizeUtils.dp2px(5), 0, 0);
                            // Opens the detail screen with the whole list and the tapped position,
                            // so the detail screen receives the full list alongside the index.
                            binding.getRoot().setOnClickListener(v -> DouwuDetailActivity.start(mContext, dataBeans, position, 0, 1));
                        } else {
                            ItemDouwuHomeMoreBinding binding = DataBindingUtil.bind(holder.itemView);
                            binding.getRoot().setPadding(0, SizeUtils.dp2px(5), 0, 0);
                            // The "more" tile opens the Douwu list screen.
                            binding.getRoot().setOnClickListener(v -> DouwuActivity.start(mContext));
                        }
                    }
                });
                break;
        }

    }


}

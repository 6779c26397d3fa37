/*
 * Fills each cell of the two-column grid from one list item. convert sets padding by row and
 * column, sizes the image from the screen width, loads the picture with Glide, and fills in the
 * title, coupon, subsidy, final price and like count. Taps are passed to the registered Listener
 * along with the position used at bind time.
 */
package com.caltetor.st.modules.main.home.douwu;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.databinding.ItemDouwuListBinding;
import com.caltetor.st.utils.NumFormat;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.DouwuModel;

import java.util.ArrayList;

@SuppressLint("SetTextI18n")
public class DouwuGridAdapter extends BaseAdapter<DouwuModel.DataBean> {


    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        /**
         * 条目点击回调
         *
         * @param position 位置
         */
        void update(int position);
    }

    public DouwuGridAdapter(ArrayList<DouwuModel.DataBean> data) {
        super(R.layout.item_douwu_list, data);
    }

    private ArrayList<DouwuModel.DataBean> dataBeans = new ArrayList<>();

    /**
     * In the 2-span grid, even positions are the left column and odd
     * positions the right.
     */
    @Override
    protected void convert(BaseViewHolder helper, DouwuModel.DataBean item, int position) {
        // Takes the data-binding object for the cell view the holder already has.
        ItemDouwuListBinding bind = DataBindingUtil.bind(helper.itemView);

        int top = 0;
        // Only the first row gets 10dp top padding; the space between later rows comes from each
        // cell's 10dp bottom padding.
        if (position == 0 || position == 1) {
            top = 10;
        }

        // Outer edges get 10dp and inner edges 5dp, so the two columns are 10dp apart.
        if (position % 2 == 0) {
            bind.getRoot().setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(top), SizeUtils.dp2px(5), SizeUtils.dp2px(10));
        } else {
            bind.getRoot().setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(top), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        }


        ViewGroup.LayoutParams layoutParams = bind.rivImage.getLayoutParams();
        // Half the screen width minus the cell's 15dp of horizontal padding; for example, a 1080px
        // screen at density 3 gives 540 − 45 = 495px.
        layoutParams.height = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(15);
        bind.rivImage.setLayoutParams(layoutParams);

        // A flat light-grey colour fills the image until Glide delivers the picture.
        Glide.with(mContext)
                .load(item.getItempictUrl())
                .placeholder(new ColorDrawable(Color.parseColor("#f4f4f4")))
                .into(bind.rivImage);

        bind.tvTitle.setText(item.getItemTitle());
        bind.tvCoupon.setText(item.getCouponMoney() + "元券");
        // The coupon label is hidden when the coupon amount is 0.
        bind.tvCoupon.setVisibility(item.getCouponMoney() == 0 ? View.GONE : View.VISIBLE);
        bind.tvSubsidy.setText("补贴 " + NumFormat.getNum(item.getFanliMoney()));
        bind.tvFinalPrice.setText(SpanUtils.getPriceAsXx(item.getTheirPriceMoney()));
        bind.tvFinalPrice.getPaint().setFakeBoldText(true);

        bind.liketv.setText(item.getLikeCount());

        // The listener is set on every bind, so it reports the position of the item currently
        // shown in this view.
        bind.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.update(position);
            }
        });
    }
}

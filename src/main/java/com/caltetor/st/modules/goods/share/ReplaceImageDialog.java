/*
 * Lets the user choose which goods picture goes on the share poster. A horizontal list shows the
 * current picture first, then all the goods images. Tapping one marks it selected and rebuilds the
 * poster preview through GoodsShareUtils.createShareImage. Save passes the chosen url to the
 * registered CallBack.
 */
package com.caltetor.st.modules.goods.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.ShareBean;
import com.caltetor.st.databinding.DialogReplaceImageBinding;
import com.caltetor.st.databinding.ItemShareGoodsPicBinding;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;
import java.util.List;

public class ReplaceImageDialog extends BaseDialog {

    /**
     * An index into the local images list, not into getGoodsImages(). It starts at 0, which is the
     * selectedUrl prepended in the constructor.
     */
    int selectedPositon;
    DialogReplaceImageBinding dBind;
    private CallBack callBack;

    public ReplaceImageDialog(@NonNull GoodsShareActivity context, @NonNull CommoDetail.DataBeanX.DataBean goodsItemDto, @NonNull ShareBean shareBean, @NonNull String selectedUrl) {
        super(context);
        setContentView(R.layout.dialog_replace_image);
        dBind = DataBindingUtil.bind(findViewById(R.id.root));
        // The list is copied so that prepending selectedUrl leaves the goods' own image list
        // unchanged. If selectedUrl is already among the goods images, it appears twice.
        List<String> images = new ArrayList<>(goodsItemDto.getGoodsImages());
        images.add(0, selectedUrl);
        dBind.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        dBind.rv.setAdapter(new BaseAdapter<String>(R.layout.item_share_goods_pic, images) {
            @Override
            protected void convert(BaseViewHolder helper, String url, int position) {

                ItemShareGoodsPicBinding itemBind = DataBindingUtil.bind(helper.itemView);
                //加载商品图片
                Glide.with(mContext).load(url).placeholder(new ColorDrawable(Color.parseColor("#f4f4f4"))).into(itemBind.ivGoodsPic);
                // The selected state drives the item's highlight. It is set on every bind, so
                // recycled views never keep a stale highlight.
                itemBind.getRoot().setSelected(selectedPositon == position);

                itemBind.getRoot().setOnClickListener(v -> {
                    //图片变更了
                    selectedPositon = position;
                    // Rebinding every item is what clears the highlight on the previously chosen
                    // picture.
                    notifyDataSetChanged();
                    //从新展示
                    GoodsShareUtils.createShareImage(mContext, goodsItemDto, shareBean, url, bitmap -> dBind.ivShareImage.setImageBitmap(bitmap));
                });
            }
        });

        // The first preview uses the url the dialog was opened with, which matches index 0 being
        // selected.
        GoodsShareUtils.createShareImage(getContext(), goodsItemDto, shareBean, selectedUrl, bitmap -> dBind.ivShareImage.setImageBitmap(bitmap));

        //不替换图片
        dBind.tvCancel.setOnClickListener(v -> dismiss());

        dBind.tvSave.setOnClickListener(v -> {
            //替换图片、保存
            if (callBack != null) {
                // The dialog does not dismiss itself on save. The callback gets the dialog so that
                // it can close it, and nothing happens when no callback is set.
                callBack.onSave(this, images.get(selectedPositon));
            }
        });

    }

    public ReplaceImageDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        void onSave(ReplaceImageDialog dialog, String url);
    }
}

/*
 * Builds shareable images offscreen and hands them back as bitmaps. A layout is inflated without a
 * parent and filled with goods data or an invite picture plus a QR code. It is then measured and
 * laid out by hand, because it is never attached to a window. After a fixed 500 ms delay on the
 * main looper it is captured with ScreenshotUtils and passed to the CallBack. ReplaceImageDialog
 * uses createShareImage to redraw its preview whenever another picture is picked.
 */
package com.caltetor.st.modules.goods.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.bean.ShareBean;
import com.caltetor.st.bean.ShareFriendBean;
import com.caltetor.st.databinding.ItemBannerInviteBinding;
import com.caltetor.st.databinding.ViewGoodsShareBinding;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.QRCodeUtil;
import com.caltetor.st.utils.ScreenshotUtils;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.List;

public class GoodsShareUtils {

    public static void createShareImage(Context context, CommoDetail.DataBeanX.DataBean data, ShareBean shareBean, String url, CallBack callBack) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_goods_share, null);
        ViewGoodsShareBinding mBind = DataBindingUtil.bind(view);
        mBind.tvTitle.setText(SpanUtils.getShareGoodsTitle(context, data.getGoodsItemType(), data.getItemShortTitle()));
        mBind.tvFinalPrice.setText(NumUtils.getString(data.getFanlihoMoney(), 2));
        mBind.tvOriginalPrice.setText(NumUtils.getString(data.getItemPrice(), 2));
        // setPaintFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is ORed in again next to
        // the strike-through to keep the text smoothed.
        mBind.tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBind.tvCoupon.setText(data.getCouponMoney() + "元券");
        //加载商品图片
        try {
            Glide.with(context).load(url).placeholder(new ColorDrawable(Color.parseColor("#f4f4f4"))).into(mBind.ivGoodsPic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the types "P" and "J" show the ivTipJdPdd badge. Any other value, null included,
        // falls to the ivTipTb badge.
        if ("P".equals(data.getGoodsItemType()) || "J".equals(data.getGoodsItemType())) {
            //京东或者拼多多
            mBind.ivTipJdPdd.setVisibility(View.VISIBLE);
            mBind.ivTipTb.setVisibility(View.GONE);
        } else {
            //淘宝
            mBind.ivTipJdPdd.setVisibility(View.GONE);
            mBind.ivTipTb.setVisibility(View.VISIBLE);
        }
//生成二维码
        if (shareBean != null) {
            if (!TextUtils.isEmpty(shareBean.getUrl())) {
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareBean.getUrl(), 300, 300);
                if (bitmap != null) {
                    mBind.ivQrCode.setImageBitmap(bitmap);
                }
            }
        }

        // Passing 0 for both specs is MeasureSpec.UNSPECIFIED, so the view takes its natural wrap
        // size. A detached view is never laid out by the system, so layout must be called here or
        // the screenshot would have zero size.
        view.measure(0, 0);
        //大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The capture is not tied to Glide finishing. Whatever ivGoodsPic holds 500 ms later,
        // loaded image or placeholder, ends up in the bitmap. The callback always runs on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Bitmap bitmap = ScreenshotUtils.screenshot(view);
            callBack.onSuccess(bitmap);
        }, 500);

    }

    /**
     * An empty list or a null shareFriendBean shows a toast and returns without ever calling the
     * callback. selectedPic must be a valid index into data, or get throws.
     */
    public static void createImage(Context context, List<OpenBean> data, ShareFriendBean shareFriendBean, int selectedPic, CallBack callBack) {

        if (data.size() == 0) {
            ToastUtils.showLong("分享失败");
            return;
        }

        if (shareFriendBean == null) {
            ToastUtils.showLong("分享失败");
            return;
        }

        OpenBean openBean = data.get(selectedPic);

        // The QR code encodes the friend-share link at 300×300 and is built before the layout, so
        // it is ready when the view is bound.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareFriendBean.getLink(), 300, 300);

        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_invite, null);
        ItemBannerInviteBinding mBind = DataBindingUtil.bind(view);

        Glide.with(context).load(openBean.getPicurl()).into(mBind.iv);
        mBind.ivQrCode.setImageBitmap(bitmap);


        view.measure(0, 0);
        //大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Bitmap screenshot = ScreenshotUtils.screenshot(view);
            callBack.onSuccess(screenshot);
        }, 500);

    }

    /**
     * Receives the captured bitmap on the main thread, so it can be set straight into a view.
     */
    public interface CallBack {
        void onSuccess(Bitmap bitmap);
    }

}

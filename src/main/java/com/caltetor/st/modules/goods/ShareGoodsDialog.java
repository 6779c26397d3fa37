/*
 * Bottom sheet with several ways to share one goods item: a link card, a generated poster image
 * sent with share type 0 or 1, and a text fetched from the server. The poster is drawn off-screen
 * from a separately inflated layout, captured after storage permission and a short delay, saved to
 * a file and shared. Share tasks are reported through TaskUtils, right after the tap for link and
 * image, and only after the server answers for the text option. The text option is hidden unless
 * the user is logged in, has an authorization value other than 1 and has one fixed invite code.
 */
package com.caltetor.st.modules.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.permission.AndPermission;
import com.caltetor.st.R;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.DialogShareGoodsBinding;
import com.caltetor.st.databinding.ShareImageGoodsBinding;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.BitmapUtils;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.QRCodeUtil;
import com.caltetor.st.utils.ScreenshotUtils;
import com.caltetor.st.utils.ShareUtils;
import com.caltetor.st.viewModel.CommoDetail;

public class ShareGoodsDialog extends BottomSheetDialog {

    private static final String TAG = ShareGoodsDialog.class.getSimpleName();
    DialogShareGoodsBinding mBind;

    public ShareGoodsDialog(@NonNull Context context, CommoDetail.DataBeanX.DataBean bean, String needShareUrl) {
        super(context);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_goods, null, false);
        setContentView(mBind.getRoot());

        // The saved amount is item price minus theirPriceMoney, computed before formatting; for
        // 100 and 85.5 it is 14.5.
        String shareText = "原价" + NumUtils.getString(bean.getItemPrice(), 2) + "元，" +
                "到手价" + NumUtils.getString(bean.getTheirPriceMoney(), 2) + "元，" +
                "用省它APP下单，立省" + NumUtils.getString(bean.getItemPrice() - bean.getTheirPriceMoney(), 2) + "元";

        mBind.btnCancel.setOnClickListener(v -> dismiss());
        mBind.llShareLink.setOnClickListener(v -> {
            // Each option dismisses first and then shares, using the context passed to the
            // constructor.
            dismiss();
            ShareUtils.shareToWX(context, bean.getItemShortTitle(), shareText,
                    bean.getItempictUrl(), needShareUrl, 0, "");

            // Completion is reported right after the share starts, without waiting for its
            // outcome.
            TaskUtils.onCompleteTask("share_goods");
        });
        mBind.llShareImage.setOnClickListener(v -> {
            dismiss();
            shareImage(context, bean, needShareUrl, 0);

            TaskUtils.onCompleteTask("share_goods");
        });
        mBind.llSharePyq.setOnClickListener(v -> {
            dismiss();
            shareImage(context, bean, needShareUrl, 1);

            TaskUtils.onCompleteTask("share_goods");
        });
        mBind.llShareTkl.setOnClickListener(v -> {
            dismiss();
            // Only this option records a click event.
            AppStatsUtils.trackClick("goods_share_tkl");

            // The callback's bean parameter shadows the goods bean, so inside it bean.getData() is
            // the text returned by the server.
            RetrofitUtils.getService().getShareTkl(bean.getItemId()).enqueue(new SmartCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(@NonNull BaseBean<String> bean) {
                    ShareUtils.shareText(bean.getData(), 0, "");

                    // Unlike the other options, completion here is reported only after the server
                    // returns the text.
                    TaskUtils.onCompleteTask("share_goods");
                }

                @Override
                public void onFailed(@NonNull String msg) {
                    // Runs the base failure handling first, then shows the message as a long
                    // toast.
                    super.onFailed(msg);
                    ToastUtils.showLong(msg);
                }
            });
        });

        // hasLogin is checked first, so user info is read only for a logged-in user; the option
        // stays visible only when all three conditions pass.
        if (!UserUtils.hasLogin() || UserUtils.getUserInfo().getData().getUserTaobaoAuthorization() == 1 ||
                !"GCXE6E".equals(UserUtils.getUserInfo().getData().getInviteCode())) {
            mBind.llShareTkl.setVisibility(View.GONE);
        }
    }

    private void shareImage(Context context, CommoDetail.DataBeanX.DataBean bean, String needShareUrl, int shareType) {
        // The poster view is inflated without a parent and never attached to a window, so it is
        // measured and laid out by hand before it is drawn.
        View shareImageView = LayoutInflater.from(context).inflate(R.layout.share_image_goods, null);
        ShareImageGoodsBinding bind = DataBindingUtil.bind(shareImageView);
        // Glide loads asynchronously; the screenshot runs 500 ms after permission is granted, so
        // the picture appears in it only if it arrives by then.
        Glide.with(context).load(bean.getItempictUrl()).into(bind.iv);
        String goodsItemType = bean.getGoodsItemType();
        // "B" or "2" selects one platform label; any other value, null included, selects the
        // other.
        bind.tvPlatform.setText(
                ("B".equals(goodsItemType) || "2".equals(goodsItemType)) ? "天猫" : "淘宝");
        bind.tvTitle.setText("　　" + bean.getItemTitle());
        bind.tvCoupon.setText(bean.getCouponMoney() + "");
        // The price after coupon is item price minus coupon amount, so 59.9 and 10 give 49.9.
        bind.tvPriceAfterCoupon.setText(NumUtils.getString(bean.getItemPrice() -
                bean.getCouponMoney(), 2));
        bind.tvSubsidy.setText(NumUtils.getString(bean.getFanliMoney(), 2));

        // A null bitmap means QR generation failed; then nothing is measured or shared and only a
        // toast appears.
        Bitmap bitmapQrCode = QRCodeUtil.createQRCodeBitmap(needShareUrl, 300, 300);
        if (bitmapQrCode != null) {
            bind.ivQrCode.setImageBitmap(bitmapQrCode);

            // measure(0, 0) passes UNSPECIFIED specs, since 0 is MeasureSpec.UNSPECIFIED with size
            // 0, so the view takes the size its content asks for.
            shareImageView.measure(0, 0);
            shareImageView.layout(0, 0, shareImageView.getMeasuredWidth(), shareImageView.getMeasuredHeight());

            // Storage permission is requested because the screenshot is written to a file before
            // sharing; on denial only a toast appears.
            AndPermission.with(context)
                    .runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {
                        // Runs on the main looper so drawing happens on the UI thread; the file
                        // name is the current time in milliseconds, so each share writes a new
                        // file.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // 滑动控件转Bitmap方法
                            Bitmap screenshot = ScreenshotUtils.screenshot(shareImageView);
                            // 保存图片
                            ShareUtils.shareImage(context, shareType,
                                    BitmapUtils.saveBitmap(context, screenshot,
                                            String.valueOf(System.currentTimeMillis())), "");
                        }, 500L);
                    })
                    .onDenied(permissions -> ToastUtils.showLong("权限被拒"))
                    .start();
        } else {
            ToastUtils.showLong("二维码生成失败");
        }
    }
}

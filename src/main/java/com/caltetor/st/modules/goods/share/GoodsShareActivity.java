/*
 * Builds a shareable poster for one goods item and lets the user swap its picture, save it to the
 * gallery, or save it and then show PyqImageDialog. The item arrives either as a serialized extra
 * from start or is fetched by id after startWithGoodsId. Both paths meet in getShareData, which
 * needs dataBean to be set, and then showPoster renders the bitmap through GoodsShareUtils. The
 * buttons are wired only once a poster exists, so save always has a bitmap to write.
 */
package com.caltetor.st.modules.goods.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.ShareBean;
import com.caltetor.st.databinding.ActivityGoodsShareBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.viewModel.CommoDetail;
import com.yanzhenjie.permission.AndPermission;

/**
 * 分享海报：商品图、价格与分享链接二维码，可换图、保存到相册、发朋友圈
 */
public class GoodsShareActivity extends BaseActivity {
    private ActivityGoodsShareBinding mBind;
    private CommoDetail.DataBeanX.DataBean dataBean;
    private ShareBean shareBean;
    private String picUrl;
    private Bitmap poster;

    public static void start(Activity activity, CommoDetail.DataBeanX.DataBean dataBean) {
        activity.startActivity(new Intent(activity, GoodsShareActivity.class).putExtra("dataBean", dataBean));
    }

    public static void startWithGoodsId(Context context, String itemId) {
        context.startActivity(new Intent(context, GoodsShareActivity.class).putExtra("itemId", itemId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before setContentView, so a logged-out user never sees the layout. The
        // return keeps the rest of onCreate from running after finish.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(this);
            finish();
            return;
        }
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_goods_share);
        mBind.ivBack.setOnClickListener(v -> finish());
        dataBean = (CommoDetail.DataBeanX.DataBean) getIntent().getSerializableExtra("dataBean");
        // When an item was passed in, the lookup by id is skipped.
        if (dataBean != null) {
            getShareData();
            return;
        }
        RetrofitUtils.getService().getGoodsDetailsById(getIntent().getStringExtra("itemId")).enqueue(new HttpCallBack<CommoDetail>() {
            @Override
            public void onSuccess(@NonNull CommoDetail entity) {
                // Needs status 200 and at least one item; only the first item is used.
                if (entity.getStatus() == 200 && entity.getData() != null && entity.getData().getData() != null && !entity.getData().getData().isEmpty()) {
                    dataBean = entity.getData().getData().get(0);
                    getShareData();
                } else {
                    // A 200 or 201 with no item reads as an expired item, and any other status
                    // shows the server's message. onFailed then toasts and closes the screen.
                    onFailed(entity.getStatus() == 200 || entity.getStatus() == 201 ? "商品已失效" : entity.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
                finish();
            }
        });
    }

    private void getShareData() {
        RetrofitUtils.getService().getShareData(dataBean.getItemId(), dataBean.getGoodsItemType()).enqueue(new SmartCallBack<BaseBean<ShareBean>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<ShareBean> entity) {
                shareBean = entity.getData();
                // The first poster always uses the item's main picture; later ones use whatever
                // ReplaceImageDialog returns.
                showPoster(dataBean.getItempictUrl());
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
                finish();
            }
        });
    }

    private void showPoster(String url) {
        // Kept so the replace dialog opens with the picture currently shown.
        picUrl = url;
        GoodsShareUtils.createShareImage(this, dataBean, shareBean, url, bitmap -> {
            poster = bitmap;
            mBind.ivPoster.setImageBitmap(bitmap);
            // The listeners are set again on every redraw. Choosing a picture dismisses the dialog
            // and redraws through this same method.
            mBind.tvReplace.setOnClickListener(v -> new ReplaceImageDialog(this, dataBean, shareBean, picUrl).setCallBack((dialog, selected) -> {
                dialog.dismiss();
                showPoster(selected);
            }).show());
            mBind.tvSave.setOnClickListener(v -> save(false));
            mBind.tvPyq.setOnClickListener(v -> save(true));
        });
    }

    /**
     * 保存到相册；发朋友圈时再提示打开微信
     */
    private void save(boolean pyq) {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    // insertImage returns null when it fails, so only a non-null result counts as
                    // saved. The dialog for the pyq path appears only after a successful save.
                    if (MediaStore.Images.Media.insertImage(getContentResolver(), poster, dataBean.getItemShortTitle(), null) == null) {
                        ToastUtils.showLong("保存失败");
                    } else if (pyq) {
                        PyqImageDialog.newInstance().show(this);
                    } else {
                        ToastUtils.showLong("已保存到相册");
                    }
                })
                .onDenied(permissions -> ToastUtils.showLong("权限被拒"))
                .start();
    }
}

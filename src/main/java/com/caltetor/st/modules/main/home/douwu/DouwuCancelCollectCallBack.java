/*
 * Handles the result of a cancel-collection request. By the time it runs, the adapter has already
 * shown the item as not collected. Success applies the not-collected state again, with no toast.
 * Failure restores the collected icon, bean flag and label, then shows the message.
 */
package com.caltetor.st.modules.main.home.douwu;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ItemRvDouwuDetailBinding;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.viewModel.DouwuModel;

class DouwuCancelCollectCallBack extends SmartCallBack<BaseBean> {
    final ItemRvDouwuDetailBinding rvBind;
    final DouwuModel.DataBean bean;

    DouwuCancelCollectCallBack(ItemRvDouwuDetailBinding rvBind, DouwuModel.DataBean bean) {
        this.rvBind = rvBind;
        this.bean = bean;
    }

    @Override
    public void onSuccess(@NonNull BaseBean result) {
        rvBind.ivCollect.setSelected(false);
        bean.setHasCollect(false);
        rvBind.tvCollect.setText("收藏");
    }

    @Override
    public void onFailed(@NonNull String msg) {
        rvBind.ivCollect.setSelected(true);
        bean.setHasCollect(true);
        rvBind.tvCollect.setText("已收藏");
        ToastUtils.showLong(msg);
    }
}

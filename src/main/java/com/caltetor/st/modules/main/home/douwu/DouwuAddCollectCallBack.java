/*
 * Handles the result of an add-to-collection request started by the item's collect button, which
 * has already shown the item as collected. On success it shows a toast, sets the collected state
 * on the icon, the bean and the label, and reports the "first_collect" task as complete. On
 * failure it reverts all three and shows the message.
 */
package com.caltetor.st.modules.main.home.douwu;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ItemRvDouwuDetailBinding;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.viewModel.DouwuModel;

class DouwuAddCollectCallBack extends SmartCallBack<BaseBean> {
    final ItemRvDouwuDetailBinding rvBind;
    final DouwuModel.DataBean bean;

    DouwuAddCollectCallBack(ItemRvDouwuDetailBinding rvBind, DouwuModel.DataBean bean) {
        this.rvBind = rvBind;
        this.bean = bean;
    }

    @Override
    public void onSuccess(@NonNull BaseBean result) {
        ToastUtils.showLong("收藏成功");
        rvBind.ivCollect.setSelected(true);
        bean.setHasCollect(true);
        rvBind.tvCollect.setText("已收藏");
        TaskUtils.onCompleteTask("first_collect");
    }

    @Override
    public void onFailed(@NonNull String msg) {
        // Undoes the optimistic selection made in the adapter before the request, so the icon, the
        // bean flag and the label agree again.
        rvBind.ivCollect.setSelected(false);
        bean.setHasCollect(false);
        rvBind.tvCollect.setText("收藏");
        ToastUtils.showLong(msg);
    }
}

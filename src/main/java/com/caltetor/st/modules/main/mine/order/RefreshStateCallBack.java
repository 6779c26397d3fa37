/*
 * Handles a single order's state-refresh reply: status 200 shows a success toast and, if the data
 * is Boolean true, reloads the fragment's first page; any other status goes to onFailed.
 */
package com.caltetor.st.modules.main.mine.order;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.network.HttpCallBack;

class RefreshStateCallBack extends HttpCallBack<BaseBean> {
    final OrderAdapter adapter;

    RefreshStateCallBack(OrderAdapter orderAdapter) {
        adapter = orderAdapter;
    }

    @Override
    public void onSuccess(@NonNull BaseBean bean) {
        if (bean.getStatus() == 200){
            Boolean data = (Boolean) bean.getData();
            ToastUtils.showLong("刷新成功");
            if (data){
                adapter.fragment.loadData();
            }
        }else {
            onFailed(bean.getMsg());
        }
    }

    @Override
    public void onFailed(@NonNull String errMsg) {
        ToastUtils.showLong(errMsg);
    }
}

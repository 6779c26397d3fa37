/*
 * Builds a plain dialog around the first goods item of a popup-search response, or an empty state
 * when there is none. All views and listeners are set up in the constructor. The main button opens
 * the item, either in-app or through GoodsRouter.openOtherApp, and records browsing history. The
 * detail text always opens the in-app goods page. In the empty state the button leads to the
 * search screen.
 */
package com.caltetor.st.modules.tkl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.DialogTklBinding;
import com.caltetor.st.modules.goods.TklGoodsListAdapter;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.coin.TaskUtils;
import com.caltetor.st.modules.main.home.search.SearchActivity;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.BaiChuanSuitUtil;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;

@SuppressLint("SetTextI18n")
public class TklSingleDialog extends BaseDialog {

    DialogTklBinding mBind;

    /**
     * baseBean may be null; null, any missing level or an empty item list all produce the empty
     * state.
     */
    public TklSingleDialog(@NonNull Context context, CommoDetail baseBean) {
        super(context);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tkl, null, false);
        setContentView(mBind.getRoot());

        if (baseBean != null && baseBean.getData() != null && baseBean.getData().getData() != null && baseBean.getData().getData().size() != 0) {
            // Only the first item is used, even when the response holds several.
            CommoDetail.DataBeanX.DataBean dataBean = baseBean.getData().getData().get(0);
            // The saving is item price minus theirPriceMoney, passed to NumUtils.getString with 2;
            // for example a price of 30 and theirPriceMoney of 25 give 5.
            mBind.btn.setText("下单立省" + NumUtils.getString(dataBean.getItemPrice() - dataBean.getTheirPriceMoney(), 2) + "元");
            mBind.btn.setOnClickListener(v -> {
                // The dialog closes and the "pop_search" task is completed before any navigation
                // starts.
                dismiss();
                TaskUtils.onCompleteTask("pop_search");
                // "tlj" items always open the goods page with source "tljhb". Other items do the
                // same only when BaiChuanSuitUtil.shouldShowSuit() is true, and otherwise go to
                // openOtherApp with false.
                if (StringUtils.equals(dataBean.getShowType(), "tlj")) {
                    GoodsRouter.start(context, dataBean.getItemId(), dataBean, dataBean.getGoodsItemType(), dataBean.getShowType(), "tljhb");
                } else {
                    if (BaiChuanSuitUtil.shouldShowSuit()) {
                        GoodsRouter.start(context, dataBean.getItemId(), dataBean, dataBean.getGoodsItemType(), dataBean.getShowType(), "tljhb");
                    } else {
                        GoodsRouter.openOtherApp(context, dataBean, false);
                    }
                }

                // 添加浏览记录
                if (UserUtils.hasLogin()
                        && !StringUtils.equals(dataBean.getGoodsItemType(), "S")) {
                    RetrofitUtils.getService().onHistoryAdd(
                            dataBean.getGoodsItemType(), dataBean.getItemId(), dataBean.getItemTitle(), dataBean.getItempictUrl(), dataBean.getItemPrice(),
                            dataBean.getCouponMoney(), dataBean.getFanliMoney()
                    ).enqueue(new SmartCallBack<BaseBean>() {

                        // The response body is not used.
                        @Override
                        public void onSuccess(@NonNull BaseBean model) {
                        }
                    });
                }
            });

            // Unlike the main button, this skips the suit check and the history call. Non-"tlj"
            // items open with source "pop_search".
            mBind.detailtv.setOnClickListener(v -> {
                dismiss();
                TaskUtils.onCompleteTask("pop_search");
                if (StringUtils.equals(dataBean.getShowType(), "tlj")) {
                    GoodsRouter.start(context, dataBean.getItemId(), dataBean, dataBean.getGoodsItemType(), dataBean.getShowType(), "tljhb");
                } else {
                    GoodsRouter.start(context, dataBean.getItemId(), dataBean, dataBean.getGoodsItemType(), dataBean.getShowType(), "pop_search");
                }
            });


            mBind.ivEmpty.setVisibility(View.GONE);
            mBind.rv.setVisibility(View.VISIBLE);
            mBind.rv.setLayoutManager(new LinearLayoutManager(context));
            // The adapter gets a one-element list holding the same first item.
            ArrayList<CommoDetail.DataBeanX.DataBean> data = new ArrayList<>();
            data.add(dataBean);
            TklGoodsListAdapter adapter = new TklGoodsListAdapter(data);
            mBind.rv.setAdapter(adapter);
        } else {
            // Empty state: the button is relabelled and opens search, and the empty image replaces
            // the list.
            mBind.btn.setText("搜索其他结果");
            mBind.btn.setOnClickListener(v -> {
                dismiss();
                SearchActivity.start(context);
            });
            mBind.ivEmpty.setVisibility(View.VISIBLE);
            mBind.rv.setVisibility(View.GONE);
        }

        // The close icon works in both states.
        mBind.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}

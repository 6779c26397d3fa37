/*
 * Message list fragment with pull-to-refresh and paging. load requests PAGE_SIZE messages per
 * page; page 1 replaces the list, later pages append, and pageNum tracks the last page that
 * loaded. MessageAdapter picks one of two row layouts by item type, fills in title, time and
 * either content or a picture, and makes a row clickable only when it carries an open target for
 * OpenUtils. A response with a status other than 200 or no data takes the same onFailed path as a
 * network failure.
 */
package com.caltetor.st.modules.main.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.base.BaseMultipleAdapter;
import com.caltetor.st.bean.OpenBean;
import com.caltetor.st.databinding.FragmentMessageBinding;
import com.caltetor.st.databinding.ItemRvMessageNormalBinding;
import com.caltetor.st.databinding.ItemRvMessageTataBinding;
import com.caltetor.st.modules.main.home.banner.OpenUtils;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.MessageModel;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：分页列表，下拉刷新、上拉加载；有跳转目标的消息点击后经 OpenUtils 打开
 */
public class MessageFragment extends BaseFragment {
    private static final int PAGE_SIZE = 10;

    private FragmentMessageBinding mBind;
    private final List<MessageModel.DataBean> data = new ArrayList<>();
    /**
     * Moves only after a successful load, so a load-more after a failure retries the same page.
     */
    private int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        mBind.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBind.rv.setAdapter(new MessageAdapter(getContext(), data));
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(pageNum + 1);
            }
        });
        load(1);
        return mBind.getRoot();
    }

    /**
     * 第 1 页替换列表，之后的页追加；不足一页即没有更多
     */
    private void load(int page) {
        RetrofitUtils.getService().getMessage(page, PAGE_SIZE).enqueue(new HttpCallBack<MessageModel>() {
            @Override
            public void onSuccess(@NonNull MessageModel model) {
                // Treated as a failure, so the indicators stop and the list stays as it was.
                if (model.getStatus() != 200 || model.getData() == null) {
                    onFailed(model.getMsg());
                    return;
                }
                mBind.refreshLayout.finishRefresh();
                pageNum = page;
                if (page == 1) {
                    data.clear();
                }
                data.addAll(model.getData());
                mBind.rv.getAdapter().notifyDataSetChanged();
                mBind.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                // With PAGE_SIZE 10, a page of 4 ends load-more, while a full page of 10 keeps it
                // on.
                if (model.getData().size() < PAGE_SIZE) {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                // Both indicators are stopped because the request may have come from a refresh or
                // a load-more. The empty view is checked again against the list that was kept.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
                mBind.tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                ToastUtil.toast(msg);
            }
        });
    }

    /**
     * Static, so it holds no reference to the fragment; it works only from the context and the
     * shared data list.
     */
    private static class MessageAdapter extends BaseMultipleAdapter<MessageModel.DataBean> {

        MessageAdapter(Context context, List<MessageModel.DataBean> data) {
            super(context, data);
        }

        @Override
        protected void initMultipleType() {
            // convert uses the normal binding for every type other than 2, which matches type 1
            // here.
            addItemType(1, R.layout.item_rv_message_normal);
            addItemType(2, R.layout.item_rv_message_tata);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageModel.DataBean item, int position) {
            View root = helper.itemView;
            // createTime is read as epoch milliseconds.
            String time = TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm");
            if (item.getItemType() == 2) {
                ItemRvMessageTataBinding bind = DataBindingUtil.bind(root);
                bind.tvTitle.setText(item.getTitle());
                bind.tvTime.setText(time);
                Glide.with(root).load(item.getPicurl()).into(bind.iv);
            } else {
                ItemRvMessageNormalBinding bind = DataBindingUtil.bind(root);
                bind.tvTitle.setText(item.getTitle());
                bind.tvContent.setText(item.getContent());
                bind.tvTime.setText(time);
            }
            // A null or empty openObj sets a null listener, which also clears any listener left
            // over from a recycled row. Otherwise a click builds an OpenBean from openType and
            // openObj.
            root.setOnClickListener(TextUtils.isEmpty(item.getOpenObj()) ? null : v -> {
                OpenBean openBean = new OpenBean();
                openBean.setOpenType(item.getOpenType());
                openBean.setOpenObj(item.getOpenObj());
                OpenUtils.callOnClick(v.getContext(), openBean);
            });
        }
    }
}

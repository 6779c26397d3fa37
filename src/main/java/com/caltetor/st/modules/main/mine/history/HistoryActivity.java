/*
 * Lists the user's browsing history page by page, grouped under one date row per day, and lets the
 * user tick entries and delete them together. Entries from the server build up in histories.
 * showRows rebuilds the flat rows list of headers and entries from it after each load or delete,
 * and the two-type adapter draws rows by type. The chosen set of ticked ids is shared by the edit
 * toggle, the row click handler, the confirm dialog and the delete callback. pageNum holds the
 * last page that loaded successfully.
 */
package com.caltetor.st.modules.main.mine.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseDialog;
import com.caltetor.st.base.BaseMultipleAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.CollectBean;
import com.caltetor.st.databinding.ActivityHistoryBinding;
import com.caltetor.st.databinding.DialogHistoryBinding;
import com.caltetor.st.databinding.ItemRvHistoryBinding;
import com.caltetor.st.databinding.ItemRvHistoryHeaderBinding;
import com.caltetor.st.modules.login.LoginActivity;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.NumFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 浏览足迹：按天分组，点开商品；编辑时勾选后删除
 */
public class HistoryActivity extends BaseActivity {
    /**
     * Sent as the page size and also used as the threshold: a page with fewer entries marks the
     * list as exhausted.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityHistoryBinding mBind;
    /**
     * Every entry loaded so far, in server order; rows is always derived from this list and never
     * edited directly.
     */
    private final List<CollectBean> histories = new ArrayList<>();
    /**
     * The list the adapter was built with; showRows clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Ids (getId) of the ticked entries; it is cleared on every edit toggle and after a successful
     * delete.
     */
    private final Set<String> chosen = new HashSet<>();
    private BaseMultipleAdapter<Row> adapter;
    private boolean editing;
    /**
     * Stays 0 until the first page succeeds, and changes only in onSuccess.
     */
    private int pageNum;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Redirects and finishes before the layout is set; the return keeps the rest of onCreate
        // from running without a binding.
        if (!UserUtils.hasLogin()) {
            LoginActivity.start(this);
            finish();
            return;
        }
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_history);
        mBind.ivBack.setOnClickListener(v -> finish());
        mBind.tvEdit.setOnClickListener(v -> {
            // Entering or leaving edit mode always drops earlier ticks; the full rebind shows or
            // hides the checkbox on every visible row.
            editing = !editing;
            chosen.clear();
            mBind.tvEdit.setText(editing ? "完成" : "编辑");
            mBind.tvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        mBind.tvDelete.setOnClickListener(v -> confirmDelete());

        adapter = new BaseMultipleAdapter<Row>(this, rows) {
            @Override
            protected void initMultipleType() {
                // Type 0 is the date header and type 1 an entry, matching Row.getItemType.
                addItemType(0, R.layout.item_rv_history_header);
                addItemType(1, R.layout.item_rv_history);
            }

            @Override
            protected void convert(BaseViewHolder helper, Row row, int position) {
                if (row.bean == null) {
                    ItemRvHistoryHeaderBinding header = DataBindingUtil.bind(helper.itemView);
                    header.tvDate.setText(row.day);
                    return;
                }
                CollectBean bean = row.bean;
                ItemRvHistoryBinding bind = DataBindingUtil.bind(helper.itemView);
                bind.cb.setVisibility(editing ? View.VISIBLE : View.GONE);
                // The checkbox is restored from chosen on every bind because recycled views keep
                // the previous row's state.
                bind.cb.setChecked(chosen.contains(bean.getId()));
                Glide.with(mContext).load(bean.getItemPic()).into(bind.iv);
                bind.tvTitle.setText(bean.getItemTitle());
                bind.tvPrice.setText("¥" + NumFormat.getNum(bean.getItemPrice()) + "  补贴 " + NumFormat.getNum(bean.getFanliPrice()));
                // Outside edit mode a tap opens the goods page. In edit mode remove returns false
                // when the id was not ticked, so it is added instead, making each tap a toggle:
                // the first tap ticks and the second unticks.
                bind.getRoot().setOnClickListener(v -> {
                    if (!editing) {
                        GoodsRouter.start(mContext, bean.getItemId(), null, bean.getShopType(), null, "");
                    } else if (!chosen.remove(bean.getId())) {
                        chosen.add(bean.getId());
                    }
                    // Only this row's checkbox is updated, with no adapter notify.
                    bind.cb.setChecked(chosen.contains(bean.getId()));
                });
            }
        };
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无浏览足迹");
        // The adapter shows this text whenever rows is empty, for example after the last entry has
        // been deleted.
        adapter.setEmptyView(empty);
        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        mBind.rv.setAdapter(adapter);
        mBind.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Because pageNum advances only on success, a failed load more asks for the same
                // page again next time.
                load(pageNum + 1);
            }
        });
        load(1);
    }

    private void load(int page) {
        RetrofitUtils.getService().getHistoryList(page, PAGE_SIZE).enqueue(new SmartCallBack<BaseBean<List<CollectBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseBean<List<CollectBean>> entity) {
                pageNum = page;
                // Page 1 replaces the list, as a refresh does; later pages append.
                if (page == 1) {
                    histories.clear();
                }
                histories.addAll(entity.getData());
                showRows();
                mBind.refreshLayout.finishRefresh();
                // With PAGE_SIZE 20, a page of 20 leaves load more open, while a page of 7 ends it
                // with no more data.
                if (entity.getData().size() < PAGE_SIZE) {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                ToastUtils.showLong(msg);
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load more.
                mBind.refreshLayout.finishRefresh();
                mBind.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 每天的第一条足迹前插入日期行
     */
    private void showRows() {
        // lastDay holds the label of the previous entry, and a header is added whenever the label
        // changes. Labels 今天, 今天, then an earlier day give header, entry, entry, header, entry.
        // Same-day entries share a header only when they are adjacent in histories.
        rows.clear();
        String lastDay = null;
        for (CollectBean bean : histories) {
            // Entries from today are labelled 今天; the rest use getCreateTime read as epoch
            // milliseconds and formatted as yyyy-MM-dd.
            String day = TimeUtils.isToday(bean.getCreateTime()) ? "今天" : TimeUtils.millis2String(bean.getCreateTime(), "yyyy-MM-dd");
            if (!day.equals(lastDay)) {
                rows.add(new Row(day, null));
            }
            lastDay = day;
            rows.add(new Row(day, bean));
        }
        adapter.notifyDataSetChanged();
    }

    private void confirmDelete() {
        // With nothing ticked the user only gets a toast and no dialog opens.
        if (chosen.isEmpty()) {
            ToastUtils.showLong("请选择要删除的足迹");
            return;
        }
        BaseDialog dialog = new BaseDialog(this);
        DialogHistoryBinding dBind = DialogHistoryBinding.inflate(getLayoutInflater());
        dialog.setContentView(dBind.getRoot());
        dBind.tvMsg.setText("确定删除选中的" + chosen.size() + "条足迹吗？");
        dBind.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dBind.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // All ticked ids go in one request as a comma-joined string, in HashSet iteration
            // order.
            RetrofitUtils.getService().getHistoryDelete(TextUtils.join(",", chosen)).enqueue(new SmartCallBack<BaseBean>() {
                @Override
                public void onSuccess(@NonNull BaseBean entity) {
                    // The deleted entries are removed locally instead of reloading. The iterator's
                    // remove avoids a ConcurrentModificationException. Edit mode stays on
                    // afterwards.
                    for (Iterator<CollectBean> it = histories.iterator(); it.hasNext(); ) {
                        if (chosen.contains(it.next().getId())) {
                            it.remove();
                        }
                    }
                    chosen.clear();
                    showRows();
                    ToastUtils.showLong("删除成功");
                }

                @Override
                public void onFailed(@NonNull String msg) {
                    ToastUtils.showLong(msg);
                }
            });
        });
        dialog.show();
    }

    /**
     * 日期行（bean 为空）或足迹行
     */
    private static class Row implements MultiItemEntity {
        /**
         * Always set; header rows carry the day label of the entries below them.
         */
        final String day;
        /**
         * Null for header rows; convert and getItemType both rely on this to tell the two types
         * apart.
         */
        final CollectBean bean;

        Row(String day, CollectBean bean) {
            this.day = day;
            this.bean = bean;
        }

        @Override
        public int getItemType() {
            return bean == null ? 0 : 1;
        }
    }
}

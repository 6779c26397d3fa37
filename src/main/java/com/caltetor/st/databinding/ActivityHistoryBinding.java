/*
 * Holds the history screen's views as final typed fields: a back control, edit and delete texts,
 * and a RecyclerView inside a SmartRefreshLayout. A subclass resolves them from the inflated
 * layout and passes them, with the root and local field count, to the protected constructor, which
 * forwards those two to ViewDataBinding first.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        SmartRefreshLayout refreshLayout,
        RecyclerView rv,
        TextView tvDelete,
        TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }
}

/*
 * Holds typed references to one layout's views (three RecyclerViews, three TextViews and the
 * binding of an included title bar) so callers can reach them without looking views up by id. A
 * subclass resolves each view from the inflated tree and passes it to the constructor, which
 * stores it once; after construction every field is final and marked non-null.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCoinBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPrize;
    @NonNull
    public final RecyclerView rvSign;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvDetailed;
    @NonNull
    public final TextView tvSign;
    /**
     * Stores each view after the base class records the root and the number of observable local
     * fields; the parameter order must match the order in which the subclass casts its mapped
     * slots.
     */
    protected ActivityCoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPrize,
        RecyclerView rvSign,
        RecyclerView rvTask,
        TitleBarWhiteBinding titleBar,
        TextView tvCoin,
        TextView tvDetailed,
        TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrize = rvPrize;
        this.rvSign = rvSign;
        this.rvTask = rvTask;
        this.titleBar = titleBar;
        this.tvCoin = tvCoin;
        this.tvDetailed = tvDetailed;
        this.tvSign = tvSign;
    }
}

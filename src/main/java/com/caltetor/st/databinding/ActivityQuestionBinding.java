/*
 * Holds typed references to the question screen's views. These are a title row with back and title
 * text, a question page with a list and reset, submit and loading text, and a result page with a
 * count and a goods list. Each field is final and set once from the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextView flLoading;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final LinearLayout pageQuestion;
    @NonNull
    public final LinearLayout pageResult;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final LinearLayout titlebar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters run in alphabetical name order, from flLoading to tvTitle, and subclasses must
     * pass views in exactly that order because every parameter of the same type would accept a
     * swapped view.
     */
    protected ActivityQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView flLoading,
        TextView ivBack,
        LinearLayout pageQuestion,
        LinearLayout pageResult,
        RecyclerView rv,
        RecyclerView rvGoods,
        LinearLayout titlebar,
        TextView tvCount,
        TextView tvReset,
        TextView tvSubmit,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoading = flLoading;
        this.ivBack = ivBack;
        this.pageQuestion = pageQuestion;
        this.pageResult = pageResult;
        this.rv = rv;
        this.rvGoods = rvGoods;
        this.titlebar = titlebar;
        this.tvCount = tvCount;
        this.tvReset = tvReset;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
}

/*
 * Holds eight typed view references for one layout: an EditText, two TextViews, two LinearLayouts,
 * a FrameLayout, a RecyclerView and a TagFlowLayout. A subclass finds each by id in the inflated
 * tree and passes it to the constructor, after which the final fields never change.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityFliterSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText et;
    /**
     * Declared as a TextView, so only TextView methods are reachable without a cast.
     */
    @NonNull
    public final TextView ivBack;
    /**
     * Also a TextView; llHistory and titlebar are LinearLayouts while llResult is a FrameLayout.
     */
    @NonNull
    public final TextView llClear;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final FrameLayout llResult;
    @NonNull
    public final RecyclerView rvResult;
    /**
     * TagFlowLayout comes from the com.zhy flow layout library.
     */
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final LinearLayout titlebar;
    /**
     * The order of parameters must match the order of casts in the subclass, slot by slot.
     */
    protected ActivityFliterSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText et,
        TextView ivBack,
        TextView llClear,
        LinearLayout llHistory,
        FrameLayout llResult,
        RecyclerView rvResult,
        TagFlowLayout tagFlowLayout,
        LinearLayout titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.ivBack = ivBack;
        this.llClear = llClear;
        this.llHistory = llHistory;
        this.llResult = llResult;
        this.rvResult = rvResult;
        this.tagFlowLayout = tagFlowLayout;
        this.titlebar = titlebar;
    }
}

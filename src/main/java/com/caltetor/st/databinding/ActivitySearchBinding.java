/*
 * Holds typed references to the search screen's views. These are an edit box with back and search
 * text, five filter text views, a tip image, a history row with a clear action, two tag flow
 * layouts and a suggestion list. Each reference is final and assigned once from the matching
 * constructor argument.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView flJd;
    @NonNull
    public final TextView flPdd;
    @NonNull
    public final TextView flSn;
    @NonNull
    public final TextView flTb;
    @NonNull
    public final TextView flVIP;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout rlHistory;
    @NonNull
    public final RecyclerView rvSearchSug;
    @NonNull
    public final TagFlowLayout tagsHistory;
    @NonNull
    public final TagFlowLayout tagsHotKey;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    public final TextView tvSearch;
    /**
     * Parameters come in alphabetical name order, from etSearch to tvSearch. A subclass must pass
     * views in this order, since several share the TextView type and a swap would still compile.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etSearch,
        TextView flJd,
        TextView flPdd,
        TextView flSn,
        TextView flTb,
        TextView flVIP,
        TextView ivBack,
        ImageView ivTip,
        LinearLayout rlHistory,
        RecyclerView rvSearchSug,
        TagFlowLayout tagsHistory,
        TagFlowLayout tagsHotKey,
        TextView tvClearHistory,
        TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flJd = flJd;
        this.flPdd = flPdd;
        this.flSn = flSn;
        this.flTb = flTb;
        this.flVIP = flVIP;
        this.ivBack = ivBack;
        this.ivTip = ivTip;
        this.rlHistory = rlHistory;
        this.rvSearchSug = rvSearchSug;
        this.tagsHistory = tagsHistory;
        this.tagsHotKey = tagsHotKey;
        this.tvClearHistory = tvClearHistory;
        this.tvSearch = tvSearch;
    }
}

/*
 * Abstract binding for a filter layout that exposes a title LinearLayout, two TextViews and two
 * RecyclerViews as non-null final fields. ivBack and llSearch are TextView fields, so callers use
 * them as text views whatever their names suggest.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView llSearch;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final RecyclerView rvSub;
    @NonNull
    public final LinearLayout titlebar;
    /**
     * The parameter order here fixes the order in which the subclass must pass the views.
     */
    protected FragmentFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        TextView llSearch,
        RecyclerView rvFilter,
        RecyclerView rvSub,
        LinearLayout titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSearch = llSearch;
        this.rvFilter = rvFilter;
        this.rvSub = rvSub;
        this.titlebar = titlebar;
    }
}

/*
 * Gives callers typed references to a refresh container, a list, and a text view for the empty
 * state. Callers can then switch between showing the list and showing the empty message. A
 * subclass passes in the three views.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvEmpty;
    protected FragmentWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout,
        RecyclerView rv,
        TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
    }
}

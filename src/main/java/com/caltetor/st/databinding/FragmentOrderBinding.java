/*
 * Abstract binding for an order list layout that exposes a SmartRefreshLayout, a RecyclerView, an
 * empty-state LinearLayout and a TextView named btnToShop as non-null final fields.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnToShop;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * btnToShop comes first in the parameters but is looked up last in the subclass; only the
     * parameter order matters here.
     */
    protected FragmentOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnToShop,
        LinearLayout llEmpty,
        SmartRefreshLayout refreshLayout,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToShop = btnToShop;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
}

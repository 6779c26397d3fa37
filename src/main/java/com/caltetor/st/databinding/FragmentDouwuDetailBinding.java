/*
 * Abstract binding for a detail layout that exposes a back ImageView, a SmartRefreshLayout, a
 * RecyclerView and a transparent title FrameLayout as non-null final fields, so the screen can
 * attach adapters and listeners without searching the view tree.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDouwuDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final FrameLayout titleBarTransparent;
    /**
     * Only copies the views it is given; lookup and casting happen in the subclass before this
     * runs.
     */
    protected FragmentDouwuDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        SmartRefreshLayout refreshLayout,
        RecyclerView rv,
        FrameLayout titleBarTransparent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBarTransparent = titleBarTransparent;
    }
}

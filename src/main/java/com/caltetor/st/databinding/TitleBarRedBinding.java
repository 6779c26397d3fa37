/*
 * Holds a back view, a menu ImageView and a title TextView from an inflated layout. A subclass
 * supplies the three views, and the base ViewDataBinding keeps the root view and the binding
 * component.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarRedBinding extends ViewDataBinding {
    /**
     * ivBack is held as a TextView.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final TextView tvTitle;
    protected TitleBarRedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        ImageView ivMenu,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.tvTitle = tvTitle;
    }
}

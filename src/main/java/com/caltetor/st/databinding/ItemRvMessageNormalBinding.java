/*
 * Keeps references to the title, content and time text views of a plain message list item. The
 * constructor hands the root and local field count to ViewDataBinding first, then stores the three
 * views, which stay fixed for the binding's life.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMessageNormalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvMessageNormalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}

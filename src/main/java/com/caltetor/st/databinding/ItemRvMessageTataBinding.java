/*
 * Holds an image view plus time and title text views for a message list item. The constructor
 * forwards the root and field count to ViewDataBinding and then assigns the three views, which
 * stay fixed afterward.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMessageTataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvMessageTataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv,
        TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}

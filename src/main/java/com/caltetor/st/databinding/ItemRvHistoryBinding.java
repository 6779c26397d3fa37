/*
 * Gives typed access to the four views of a history item, a CheckBox cb, an ImageView iv and two
 * TextViews, tvPrice and tvTitle, assigned once by the subclass constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * The order is cb, iv, tvPrice, tvTitle, and subclasses must pass the views in this order.
     */
    protected ItemRvHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox cb,
        ImageView iv,
        TextView tvPrice,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.iv = iv;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}

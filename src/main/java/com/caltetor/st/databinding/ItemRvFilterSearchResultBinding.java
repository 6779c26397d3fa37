/*
 * Gives callers direct, typed access to the three views of one filter search result item: an
 * ImageView iv, a plain View line and a TextView tv, all fixed at construction.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFilterSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tv;
    /**
     * Subclasses locate the views and must hand them over in the order iv, line, tv.
     */
    protected ItemRvFilterSearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView iv,
        View line,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.line = line;
        this.tv = tv;
    }
}

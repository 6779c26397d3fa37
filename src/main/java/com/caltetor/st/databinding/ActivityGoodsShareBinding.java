/*
 * Exposes the five views of the goods share screen as final typed fields. A subclass fills them
 * once through the protected constructor, after ViewDataBinding receives the root and local field
 * count, and callers then use these fields rather than looking views up by id.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoodsShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final TextView tvPyq;
    @NonNull
    public final TextView tvReplace;
    @NonNull
    public final TextView tvSave;
    protected ActivityGoodsShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        ImageView ivPoster,
        TextView tvPyq,
        TextView tvReplace,
        TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPoster = ivPoster;
        this.tvPyq = tvPyq;
        this.tvReplace = tvReplace;
        this.tvSave = tvSave;
    }
}

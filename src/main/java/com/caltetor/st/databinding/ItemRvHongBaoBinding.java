/*
 * Exposes four TextViews of the HongBao item, tvDelete, tvMoney, tvReceive and tvTitle, as final
 * fields that a subclass fills once at construction.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvHongBaoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvReceive;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views arrive alphabetically by field name; the base class gets the root and local field
     * count before they are stored.
     */
    protected ItemRvHongBaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvDelete,
        TextView tvMoney,
        TextView tvReceive,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvMoney = tvMoney;
        this.tvReceive = tvReceive;
        this.tvTitle = tvTitle;
    }
}

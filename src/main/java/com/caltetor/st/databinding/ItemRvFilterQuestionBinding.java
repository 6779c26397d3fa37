/*
 * Abstract binding for a filter question block with a RecyclerView named rvOption and TextViews
 * named tvMultiple, tvNum and tvTitle. The subclass passes them in parameter order (rvOption,
 * tvMultiple, tvNum, tvTitle), which differs from their slot order.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvFilterQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final TextView tvMultiple;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;
    protected ItemRvFilterQuestionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvOption,
        TextView tvMultiple,
        TextView tvNum,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOption = rvOption;
        this.tvMultiple = tvMultiple;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
}

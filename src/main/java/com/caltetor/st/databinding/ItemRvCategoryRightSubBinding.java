/*
 * Abstract binding for one entry inside the right category list, exposing an ImageView itemImg and
 * a TextView tvName that the subclass resolves and passes in that order.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCategoryRightSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView tvName;
    protected ItemRvCategoryRightSubBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView itemImg,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.tvName = tvName;
    }
}

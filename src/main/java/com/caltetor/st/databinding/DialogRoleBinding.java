/*
 * Exposes three RoundedImageViews and three TextViews of a dialog layout as final fields, named in
 * girl, boy and mom pairs. No inflate factory is declared. A subclass constructor fills every
 * field once from an inflated tree.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRoleBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView rivBoy;
    @NonNull
    public final RoundedImageView rivGirl;
    @NonNull
    public final RoundedImageView rivMom;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvMom;
    /**
     * The image views come first and then the text views, each group alphabetical. This is not
     * their slot order, so callers must pass by field and not by layout position.
     */
    protected DialogRoleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView rivBoy,
        RoundedImageView rivGirl,
        RoundedImageView rivMom,
        TextView tvBoy,
        TextView tvGirl,
        TextView tvMom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivBoy = rivBoy;
        this.rivGirl = rivGirl;
        this.rivMom = rivMom;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.tvMom = tvMom;
    }
}

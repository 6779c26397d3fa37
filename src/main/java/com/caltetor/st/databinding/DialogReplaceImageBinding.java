/*
 * Exposes five id-bearing views of a dialog layout as final fields: an ImageView, the root
 * LinearLayout, a RecyclerView and two TextViews. No inflate factory is declared here, so a
 * binding is built by a subclass constructor from an already inflated tree.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogReplaceImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShareImage;
    /**
     * Unlike the other fields, this is the top of the tree itself. DialogReplaceImageBindingImpl
     * fills it from slot 0, the same view it treats as the root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;
    /**
     * Parameters follow field order, with the two TextViews last as tvCancel then tvSave. A swap
     * between them would still compile.
     */
    protected DialogReplaceImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivShareImage,
        LinearLayout root,
        RecyclerView rv,
        TextView tvCancel,
        TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareImage = ivShareImage;
        this.root = root;
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
}

/*
 * Base binding type for an update dialog, exposing an update button and close, content and version
 * text views, all stored after ViewDataBinding is initialised.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVersion;
    /**
     * The subclass passes these views in this parameter order, which differs from their slot
     * order.
     */
    protected DialogAppUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnUpdate,
        TextView tvClose,
        TextView tvContent,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvVersion = tvVersion;
    }
}

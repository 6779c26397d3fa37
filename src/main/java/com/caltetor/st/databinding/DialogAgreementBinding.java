/*
 * Base binding type for a dialog layout with agree and refuse buttons, a message text view, and
 * its top-level container, all stored after ViewDataBinding is set up.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnRefuse;
    /**
     * Here root is the layout's top LinearLayout itself, slot 0 in the subclass, not a child view.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvMsg;
    /**
     * The field named root is distinct from the _root view given to ViewDataBinding, although the
     * subclass passes the same top view for both.
     */
    protected DialogAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnAgree,
        Button btnRefuse,
        LinearLayout root,
        TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.root = root;
        this.tvMsg = tvMsg;
    }
}

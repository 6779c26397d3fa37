/*
 * Holds a typed reference to a ContentLoadingProgressBar in one layout. The static inflate creates
 * that layout with no parent and returns it cast to this binding, so callers get the progress bar
 * without searching the tree.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar loading;
    /**
     * Keeps the progress bar as given by the subclass.
     */
    protected DialogLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ContentLoadingProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.dialog_loading with no parent and without attaching, using the default
        // binding component; the cast relies on that layout's binding being this type.
        return (DialogLoadingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_loading, null, false, DataBindingUtil.getDefaultComponent());
    }
}

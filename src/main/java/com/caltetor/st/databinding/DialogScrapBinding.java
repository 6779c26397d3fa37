/*
 * Exposes six dialog_scrap views as final fields and inflates that layout through DataBindingUtil.
 * One of the fields is a ScratchView from the app's widgets package. The fields are set once by
 * the constructor and never reassigned.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.st.R;
import com.caltetor.st.widgets.ScratchView;

public abstract class DialogScrapBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    /**
     * This field is declared as a TextView despite its prefix.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMoney;
    /**
     * The field is declared as ScratchView, so callers reach that widget's own methods without a
     * cast.
     */
    @NonNull
    public final ScratchView tvScratch;
    @NonNull
    public final TextView tvTitle;
    /**
     * Arguments follow field order, not slot order. btn, ivClose, tvDay, tvMoney, tvScratch and
     * tvTitle must arrive in exactly this sequence.
     */
    protected DialogScrapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btn,
        TextView ivClose,
        TextView tvDay,
        TextView tvMoney,
        ScratchView tvScratch,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivClose = ivClose;
        this.tvDay = tvDay;
        this.tvMoney = tvMoney;
        this.tvScratch = tvScratch;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogScrapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and left detached, so the caller attaches the root.
        return (DialogScrapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_scrap, null, false, DataBindingUtil.getDefaultComponent());
    }
}

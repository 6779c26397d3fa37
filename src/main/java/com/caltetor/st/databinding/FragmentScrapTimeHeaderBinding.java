/*
 * Gives callers typed references to the seven views of a header layout: a logo, a money label,
 * day, hour, minute and second labels, and a button. Callers can then set their content directly,
 * with no lookups. A subclass supplies every view through the constructor.
 */
package com.caltetor.st.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScrapTimeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvScrapMoney;
    @NonNull
    public final TextView tvSec;
    /**
     * The parameters arrive in the order of the field declarations, not the order of the layout.
     * Any subclass must pass each view to the parameter of matching type and role, or the fields
     * will point at the wrong labels.
     */
    protected FragmentScrapTimeHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btn,
        ImageView ivLogo,
        TextView tvDay,
        TextView tvHour,
        TextView tvMin,
        TextView tvScrapMoney,
        TextView tvSec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.ivLogo = ivLogo;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvScrapMoney = tvScrapMoney;
        this.tvSec = tvSec;
    }
}

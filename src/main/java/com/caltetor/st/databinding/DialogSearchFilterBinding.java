/*
 * Exposes two TextViews, two EditTexts and two RecyclerViews of the dialog_search_filter layout as
 * final fields, and inflates that layout through DataBindingUtil. The fields are assigned once in
 * the constructor, so a binding keeps the views it was built with.
 */
package com.caltetor.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.st.R;

public abstract class DialogSearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView btnReset;
    /**
     * etPriceMax is declared before etPriceMin, so the constructor takes max third and min fourth.
     * Both are EditText, so swapping them at a call site compiles without error.
     */
    @NonNull
    public final EditText etPriceMax;
    @NonNull
    public final EditText etPriceMin;
    @NonNull
    public final RecyclerView rvPrice;
    @NonNull
    public final RecyclerView rvShopType;
    /**
     * rvPrice precedes rvShopType for the same reason: the order is alphabetical, not layout
     * order.
     */
    protected DialogSearchFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btnOk,
        TextView btnReset,
        EditText etPriceMax,
        EditText etPriceMin,
        RecyclerView rvPrice,
        RecyclerView rvShopType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.etPriceMax = etPriceMax;
        this.etPriceMin = etPriceMin;
        this.rvPrice = rvPrice;
        this.rvShopType = rvShopType;
    }
    @NonNull
    public static DialogSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached for the caller to place.
        return (DialogSearchFilterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_search_filter, null, false, DataBindingUtil.getDefaultComponent());
    }
}

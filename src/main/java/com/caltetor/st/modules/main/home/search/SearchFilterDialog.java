/*
 * Side-sliding filter panel for search results, built from a SearchFilterBean passed through
 * arguments. Shop types are a two-column single-choice grid where tapping the selected row clears
 * it. Price presets fill the min/max fields, and typing in those fields highlights any preset with
 * the same bounds. Confirm checks the bounds, copies the choice into shopType, minPrice and
 * maxPrice (-1 meaning unset), calls the callback and hides. onResume writes those saved values
 * back into the views.
 */
package com.caltetor.st.modules.main.home.search;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragmentDialog;
import com.caltetor.st.bean.SearchFilterBean;
import com.caltetor.st.bean.SearchFilterBean.PopPricesBean;
import com.caltetor.st.bean.SearchFilterBean.PopTypesBean;
import com.caltetor.st.databinding.DialogSearchFilterBinding;
import com.caltetor.st.databinding.ItemSearchFilterPriceBinding;
import com.caltetor.st.databinding.ItemSearchFilterShopTypeBinding;
import com.caltetor.st.utils.NumUtils;
import com.caltetor.st.utils.StatusBarUtils;
import com.caltetor.st.widgets.SimpleTextWatcher;

@SuppressLint("SetTextI18n")
public class SearchFilterDialog extends BaseFragmentDialog {

    /**
     * Each adapter's selectPosition is its selected row, -1 for none.
     */
    public BaseAdapter<PopTypesBean> shopTypeAdapter;
    public BaseAdapter<PopPricesBean> priceAdapter;

    /**
     * Read by the caller after onConfirm. Each is -1 when that filter is unset, which hasSelect
     * relies on.
     */
    public int shopType = -1;
    public int minPrice = -1;
    public int maxPrice = -1;
    private CallBack callBack;
    private SearchFilterBean data;

    /**
     * The bean travels in the arguments Bundle, and initArguments reads it back before the views
     * are built.
     */
    public static SearchFilterDialog newInstance(SearchFilterBean data) {
        Bundle args = new Bundle();
        args.putSerializable("SearchFilterBean", data);
        SearchFilterDialog fragment = new SearchFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public DialogSearchFilterBinding mBind;

    @Override
    public void initArguments() {
        data = (SearchFilterBean) getArguments().getSerializable("SearchFilterBean");
    }

    @Override
    public void initDialog(Dialog dialog, Window window) {
        super.initDialog(dialog, window);
        // 动画
        getDialog().getWindow().setWindowAnimations(R.style.AnimationRight);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.4f;
        window.setAttributes(params);

        StatusBarUtils.setDarkFont(window, true);
    }

    @Override
    public View initRoot() {
        mBind = DialogSearchFilterBinding.inflate(getLayoutInflater());
        return mBind.getRoot();
    }

    @Override
    public void initViews() {
        // 类型
        shopTypeAdapter = new BaseAdapter<PopTypesBean>(R.layout.item_search_filter_shop_type, data.getPopTypes()) {
            @Override
            protected void convert(BaseViewHolder helper, PopTypesBean item, final int pos) {
                ItemSearchFilterShopTypeBinding b = DataBindingUtil.bind(helper.itemView);
                b.tv.setText(item.getName());
                b.getRoot().setSelected(selectPosition == pos);
                b.getRoot().setOnClickListener(v -> {
                    // Tapping the selected row clears the choice to -1; tapping any other row
                    // selects it. The whole list redraws so the old row loses its state.
                    selectPosition = pos == selectPosition ? -1 : pos;
                    notifyDataSetChanged();
                });
            }
        };
        mBind.rvShopType.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBind.rvShopType.setAdapter(shopTypeAdapter);

        // 价格
        priceAdapter = new BaseAdapter<PopPricesBean>(R.layout.item_search_filter_price, data.getPopPrices()) {
            @Override
            protected void convert(BaseViewHolder helper, PopPricesBean item, final int pos) {
                ItemSearchFilterPriceBinding b = DataBindingUtil.bind(helper.itemView);
                b.tvPrice.setText(item.getName());
                b.tvPercent.setText(item.getSubName());
                b.getRoot().setSelected(selectPosition == pos);
                b.getRoot().setOnClickListener(v -> {
                    selectPosition = pos;
                    notifyDataSetChanged();
                    // Each setText fires the watcher below, which clears the selection and looks
                    // it up again. Once both fields hold the preset's bounds, the lookup reselects
                    // that preset. For a 10–50 preset, the second setText finds min 10 and max 50.
                    mBind.etPriceMin.setText(item.getMin() + "");
                    mBind.etPriceMax.setText(item.getMax() + "");
                });
            }
        };
        mBind.rvPrice.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBind.rvPrice.setAdapter(priceAdapter);

        SimpleTextWatcher tw = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                priceAdapter.selectPosition = -1;
                int min = NumUtils.parseInt(mBind.etPriceMin.getText().toString(), -1);
                int max = NumUtils.parseInt(mBind.etPriceMax.getText().toString(), -1);
                // The do/while(false) lets break skip the search when either field is empty or not
                // a number, since parseInt then gives -1. With duplicate min/max pairs, the first
                // match is selected.
                do {
                    if (min == -1 || max == -1) break;
                    boolean findEnd = false;
                    for (PopPricesBean b : priceAdapter.getData()) {
                        if (min == b.getMin() && max == b.getMax()) {
                            priceAdapter.selectPosition = priceAdapter.getData().indexOf(b);
                            findEnd = true;
                            break;
                        }
                    }
                    if (findEnd) break;
                } while (false);
                priceAdapter.notifyDataSetChanged();
            }
        };
        mBind.etPriceMin.addTextChangedListener(tw);
        mBind.etPriceMax.addTextChangedListener(tw);

        // 重置
        mBind.btnReset.setOnClickListener(v -> {
            // Clears the saved values and both fields, then runs initViews again to build fresh
            // adapters and listeners.
            shopType = minPrice = maxPrice = -1;
            mBind.etPriceMin.setText("");
            mBind.etPriceMax.setText("");
            initViews();
        });
        // 确定
        mBind.btnOk.setOnClickListener(v -> {
            int min = NumUtils.parseInt(mBind.etPriceMin.getText().toString(), -1);
            int max = NumUtils.parseInt(mBind.etPriceMax.getText().toString(), -1);
            // 处理一下价格
            if (min != -1 && max != -1) {
                if (max < min) {
                    ToastUtils.showLong("最高价不能低于最低价");
                    return;
                }
            }

            int i = shopTypeAdapter.selectPosition;
            // Stores the row's type value, not its position, because onResume matches rows by
            // type.
            shopType = i >= 0 ? shopTypeAdapter.getData().get(i).getType() : -1;
            minPrice = min;
            maxPrice = max;

            // The fields are assigned before onConfirm, so the callback sees the new values.
            if (callBack != null) callBack.onConfirm();
            hide();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Maps the saved type back to a row; if several rows share the type, the last one wins.
        // The setText calls below fire the price watcher, which restores any matching preset
        // highlight.
        for (PopTypesBean b : data.getPopTypes()) {
            if (b.getType() == shopType) {
                shopTypeAdapter.selectPosition = data.getPopTypes().indexOf(b);
            }
        }
        shopTypeAdapter.notifyDataSetChanged();

        mBind.etPriceMin.setText(minPrice == -1 ? "" : minPrice + "");
        mBind.etPriceMax.setText(maxPrice == -1 ? "" : maxPrice + "");
    }

    public interface CallBack {
        void onConfirm();
    }

    public SearchFilterDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * True when any one of the three filters is set.
     */
    public boolean hasSelect() {
        return shopType != -1 || minPrice != -1 || maxPrice != -1;
    }
}

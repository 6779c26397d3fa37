package com.caltetor.st.base;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list adapter over the given list itself: callers change that list and notify.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * The row a screen marks as chosen, -1 while none is.
     */
    public int selectPosition = -1;

    public BaseAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();
    }

    /**
     * Runs at the end of construction, e.g. to set an empty view.
     */
    protected void init() {
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        convert(helper, item, helper.getBindingAdapterPosition() - getHeaderLayoutCount());
    }

    /**
     * position is the item's index in the data.
     */
    protected abstract void convert(BaseViewHolder helper, T item, int position);
}

package com.caltetor.st.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows take the layout registered for their type (addItemType in
 * initMultipleType).
 */
public abstract class BaseMultipleAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseMultipleAdapter(Context context, List<T> data) {
        super(data);
        mContext = context;
        initMultipleType();
    }

    protected abstract void initMultipleType();

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        convert(helper, item, helper.getBindingAdapterPosition() - getHeaderLayoutCount());
    }

    /**
     * position is the item's index in the data; item is null past its end.
     */
    protected abstract void convert(BaseViewHolder helper, T item, int position);
}

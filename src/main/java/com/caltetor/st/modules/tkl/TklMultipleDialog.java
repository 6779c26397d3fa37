/*
 * Shows every goods item from a popup-search response in a bottom-sheet list. The response travels
 * in the fragment arguments; onCreateView reads it back and then wires the clicks and the list.
 * Tapping a row opens that item's goods page with source "pop_search" and closes the sheet, and
 * the button opens the search screen instead.
 */
package com.caltetor.st.modules.tkl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.databinding.DialogTklMultipleBinding;
import com.caltetor.st.modules.main.home.search.SearchActivity;
import com.caltetor.st.pages.goods.adapter.GoodsListAdapter;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.widgets.FixBottomSheetDialogFragment;

import java.util.List;

public class TklMultipleDialog extends FixBottomSheetDialogFragment {

    DialogTklMultipleBinding mBind;

    CommoDetail baseBean;

    /**
     * Stores the response in the arguments under "baseBean", which needs CommoDetail to be
     * Serializable, so the fragment can read it again in onCreateView, including after recreation.
     */
    public static TklMultipleDialog getInstance(CommoDetail baseBean) {
        TklMultipleDialog dialog = new TklMultipleDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseBean", baseBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_tkl_multiple, container, false);
        // Must run before initViews, which builds the adapter from baseBean; getArguments is only
        // set when the dialog comes from getInstance.
        baseBean = (CommoDetail) getArguments().getSerializable("baseBean");
        initViews();
        return mBind.getRoot();
    }

    private void initViews() {
        // A tap anywhere on the root view closes the sheet, as the close icon does.
        mBind.getRoot().setOnClickListener(v -> dismiss());
        mBind.ivClose.setOnClickListener(v -> dismiss());
        mBind.btn.setOnClickListener(v -> {
            SearchActivity.start(getContext());
            dismiss();
        });

        mBind.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // If any level of the response is null, no adapter is set and the list stays empty.
        if (baseBean != null && baseBean.getData() != null && baseBean.getData().getData() != null) {
            TklAdapter tklAdapter = new TklAdapter(baseBean.getData().getData());
            mBind.rv.setAdapter(tklAdapter);
        }
    }


    /**
     * A non-static inner class, so a row click can call the enclosing dialog's dismiss.
     */
    public class TklAdapter extends GoodsListAdapter {

        public TklAdapter(List<CommoDetail.DataBeanX.DataBean> data) {
            super(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommoDetail.DataBeanX.DataBean item, int position) {
            // Keeps the base adapter's row binding, then replaces the row click with routing to
            // the goods page.
            super.convert(helper, item, position);
            helper.itemView.setOnClickListener(v -> {
                GoodsRouter.start(mContext, item.getItemId(), item, item.getGoodsItemType(), item.getShowType(), "pop_search");
                dismiss();
            });
        }
    }
}

/*
 * Bottom sheet that embeds a CategoryFragment. Tapping the sheet's root or the close icon
 * dismisses the sheet, and so does the callback passed to the fragment.
 */
package com.caltetor.st.modules.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltetor.st.R;
import com.caltetor.st.databinding.DialogBottomCategoryBinding;
import com.caltetor.st.modules.main.category.CategoryFragment;
import com.caltetor.st.widgets.FixBottomSheetDialogFragment;

public class CategoryBottomDialog extends FixBottomSheetDialogFragment {

    DialogBottomCategoryBinding mBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_category, container, false);
        initViews();
        return mBind.getRoot();
    }

    private void initViews() {
        mBind.getRoot().setOnClickListener(v -> dismiss());
        mBind.ivClose.setOnClickListener(v -> dismiss());
        // The child fragment manager makes the embedded fragment belong to this dialog, so it is
        // torn down along with it. The lambda passed to newInstance is how the fragment closes the
        // sheet.
        getChildFragmentManager().beginTransaction().replace(R.id.fl, CategoryFragment.newInstance(() -> {
            dismiss();
        })).commit();
    }
}

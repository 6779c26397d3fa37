/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list of
 * groups for the selected one, each group laying out its entries in a three-column grid. Both
 * lists are backed by fields that are cleared and refilled in place, so the adapters keep the same
 * list objects and only need a notify call. Data is fetched once when the view is created; on
 * success the first category is selected and its groups fill the right side. Tapping a grid entry
 * notifies the optional callback and opens a search for that entry's name.
 */
package com.caltetor.st.modules.main.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentCategoryBinding;
import com.caltetor.st.databinding.ItemRvCategoryLeftBinding;
import com.caltetor.st.databinding.ItemRvCategoryRightBinding;
import com.caltetor.st.databinding.ItemRvCategoryRightSubBinding;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.viewModel.SuperSearchModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {

    private static final String TAG = "CategoryFragment";
    FragmentCategoryBinding mBind;
    /**
     * Backs the left adapter. Each entry carries its own selected flag, which drives the row
     * styling.
     */
    List<SuperSearchModel.DataBeanX> categoryBeans = new ArrayList<>();
    /**
     * Backs the right adapter and holds the groups of the selected category, refilled by clear and
     * addAll on each selection.
     */
    List<SuperSearchModel.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    private BaseAdapter leftAdapter;
    RecyclerView.Adapter rightAdapter;

    /**
     * Set only by newInstance, so it is null for instances created another way; the grid click
     * checks for null.
     */
    OnClickCallBack onClickCallBack;

    public static CategoryFragment newInstance(OnClickCallBack callBack) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.onClickCallBack = callBack;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        // initViews must run before loadData, because the load callback uses both adapters.
        initViews();
        loadData();
        return mBind.getRoot();
    }

    private void initViews() {
        //左侧
        leftAdapter = new BaseAdapter<SuperSearchModel.DataBeanX>(R.layout.item_rv_category_left, categoryBeans) {
            @Override
            protected void convert(BaseViewHolder holder, SuperSearchModel.DataBeanX item, int position) {
                ItemRvCategoryLeftBinding itemBinding = DataBindingUtil.bind(holder.itemView);
                itemBinding.text.setText(item.getMainName());
                //初始化勾选状态
                if (item.isSelected()) {
                    itemBinding.layout.setBackgroundResource(R.color.c_page_bg);
                    itemBinding.line.setVisibility(View.VISIBLE);
                    itemBinding.text.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                    itemBinding.text.getPaint().setFakeBoldText(true);
                } else {
                    itemBinding.layout.setBackgroundResource(R.color.white);
                    itemBinding.line.setVisibility(View.GONE);
                    itemBinding.text.setTextColor(ResUtils.getColor(R.color.c_text_dark));
                    itemBinding.text.getPaint().setFakeBoldText(false);
                }
                //点击事件
                itemBinding.getRoot().setOnClickListener(v -> {
                    // The tapped row is styled directly rather than waiting for a rebind.
                    item.setSelected(true);
                    itemBinding.layout.setBackgroundResource(R.color.c_page_bg);
                    itemBinding.line.setVisibility(View.VISIBLE);
                    itemBinding.text.setTextColor(ResUtils.getColor(R.color.colorPrimary));
                    itemBinding.text.getPaint().setFakeBoldText(true);
                    //滑动到指定位置，右侧刷新数据
                    mBind.rvLeft.smoothScrollToPosition(position);
                    // The right list is replaced in place and scrolled back to its top, so the new
                    // category starts at its first group.
                    dataBeans.clear();
                    dataBeans.addAll(categoryBeans.get(position).getData());
                    rightAdapter.notifyDataSetChanged();
                    mBind.rvRight.scrollToPosition(0);

                    // Clears the flag on any other selected row and rebinds just those rows.
                    // Example: with row 2 selected, tapping row 5 marks row 5, then finds m = 2,
                    // unsets it and calls notifyItemChanged(2).
                    for (int m = 0; m < categoryBeans.size(); m++) {
                        if (categoryBeans.get(m).isSelected() && m != position) {
                            categoryBeans.get(m).setSelected(false);
                            notifyItemChanged(m);
                        }
                    }
                });
            }
        };
        mBind.rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rvLeft.setAdapter(leftAdapter);

        //右侧
        mBind.rvRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightAdapter = new BaseAdapter<SuperSearchModel.DataBeanX.DataBean>(R.layout.item_rv_category_right, dataBeans) {
            @Override
            protected void convert(BaseViewHolder holder, SuperSearchModel.DataBeanX.DataBean item, int position) {
                ItemRvCategoryRightBinding itemBinding = DataBindingUtil.bind(holder.itemView);
                itemBinding.title.setText(item.getNextName());
                // Each bind gives the row's inner grid a fresh three-column layout manager and a
                // new adapter over that group's info list, so a recycled row shows the current
                // group.
                itemBinding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                itemBinding.rv.setAdapter(new BaseAdapter<SuperSearchModel.DataBeanX.DataBean.InfoBean>(R.layout.item_rv_category_right_sub, item.getInfo()) {
                    @Override
                    protected void convert(BaseViewHolder holder, SuperSearchModel.DataBeanX.DataBean.InfoBean item, int position) {
                        ItemRvCategoryRightSubBinding subBinding = DataBindingUtil.bind(holder.itemView);
                        Glide.with(mContext).load(item.getImgurl()).into(subBinding.itemImg);
                        subBinding.tvName.setText(item.getSonName());
                        subBinding.itemImg.setOnClickListener(v -> {
                            // The callback runs before the search screen is started.
                            if (onClickCallBack != null) onClickCallBack.onClick();
                            SearchResultActivity.start(mContext, item.getSonName(), true, 0);
                        });
                    }
                });
            }
        };
        mBind.rvRight.setAdapter(rightAdapter);
    }

    private void loadData() {
        RetrofitUtils.getService().getSuperClassify().enqueue(new HttpCallBack<SuperSearchModel>() {
            @Override
            public void onSuccess(@NonNull SuperSearchModel model) {
                // Only status 200 with non-null data counts as success. Anything else is passed to
                // onFailed with the server message, which also shows it as a toast.
                if (model.getStatus() == 200 && model.getData() != null) {
                    categoryBeans.clear();
                    categoryBeans.addAll(model.getData());
                    // An empty list leaves the right side as it was, but the left list is still
                    // refreshed and is then empty.
                    if (categoryBeans.size() > 0) {
                        categoryBeans.get(0).setSelected(true);
                        dataBeans.clear();
                        dataBeans.addAll(categoryBeans.get(0).getData());
                        rightAdapter.notifyDataSetChanged();
                        mBind.rvRight.scrollToPosition(0);
                    }
                    leftAdapter.notifyDataSetChanged();
                } else {
                    onFailed(model.getMsg());
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                super.onFailed(msg);
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Notified when a grid entry is tapped, just before its search opens.
     */
    public interface OnClickCallBack {
        void onClick();
    }
}

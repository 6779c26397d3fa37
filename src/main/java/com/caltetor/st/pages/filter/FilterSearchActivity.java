/*
 * Searches the filter types already loaded by the filter fragment and keeps a stored history of
 * queries. Each edit of the search box calls onSearch, which shows the history pane for empty text
 * or rebuilds the result list from the fragment's static group list. Tapping a history tag fills
 * the box and so triggers a search. Tapping a result records the current query, reloads history
 * from storage and opens the question screen. Both lists are changed in place because their
 * adapters wrap them.
 */
package com.caltetor.st.pages.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.FilterBean;
import com.caltetor.st.databinding.ActivityFliterSearchBinding;
import com.caltetor.st.databinding.ItemRvFilterSearchResultBinding;
import com.caltetor.st.utils.HistoryUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.widgets.SimpleTextWatcher;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterSearchActivity extends BaseActivity {
    ActivityFliterSearchBinding mBind;

    public static void start(Context context) {
        Intent intent = new Intent(context, FilterSearchActivity.class);
        // Starting an activity from a non-activity context requires the new-task flag, so the flag
        // is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_fliter_search);
        initViews();
    }

    private void initViews() {
        NotchUtils.fit(this, NotchScreenType.CUSTOM, property -> {
            int topInset;
            if (property.getNotchHeight() == 0) {
                topInset = BarUtils.getStatusBarHeight();
            } else {
                topInset = property.getNotchHeight();
            }
            ViewGroup.LayoutParams params = mBind.titlebar.getLayoutParams();
            params.height += topInset;
            mBind.titlebar.setLayoutParams(params);
            mBind.titlebar.setPadding(SizeUtils.dp2px(15), topInset, SizeUtils.dp2px(15), 0);
        });

        mBind.ivBack.setOnClickListener(v -> onBackPressed());

        // Fires on every change, including setText from a history tap, so results follow the box
        // without a search button.
        mBind.et.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onSearch(mBind.et.getText().toString());
            }
        });

        historys.addAll(HistoryUtils.get("SP_KEY_FILTER_SEARCH_HISTORYS"));
        mBind.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {

            mBind.et.setText(historys.get(position));
            // Moves the cursor to the end of the filled text; returning true marks the tag click
            // as handled.
            mBind.et.setSelection(historys.get(position).length());

            return true;
        });

        TagAdapter tagAdapter = new TagAdapter<String>(historys) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(FilterSearchActivity.this)
                        .inflate(R.layout.flow_item, null, false);
                view.setText(s);
                return view;
            }
        };
        mBind.tagFlowLayout.setAdapter(tagAdapter);
        // Clears both the stored history and the in-memory list before redrawing the tags, so the
        // two stay in step.
        mBind.llClear.setOnClickListener(v -> {
            HistoryUtils.clear("SP_KEY_FILTER_SEARCH_HISTORYS");
            historys.clear();
            tagAdapter.notifyDataChanged();
        });

        mBind.rvResult.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvResult.setAdapter(new BaseAdapter<FilterBean.SubBean.TypeBean>(R.layout.item_rv_filter_search_result, typeBeans) {
            @Override
            protected void init() {
                // The empty view, with its no-result message, appears whenever typeBeans is empty
                // after a search.
                View view = LayoutInflater.from(FilterSearchActivity.this).inflate(R.layout.empty_view, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText("未搜索到结果");
                setEmptyView(view);
            }

            @Override
            protected void convert(BaseViewHolder helper, FilterBean.SubBean.TypeBean item, int position) {
                ItemRvFilterSearchResultBinding binding = DataBindingUtil.bind(helper.itemView);
                {
                    binding.tv.setText(item.getName());
                    Glide.with(mContext).load(item.getSmallImg()).into(binding.iv);
                    binding.getRoot().setOnClickListener(v -> {
                        // History is reloaded from storage rather than appended locally, so the
                        // tags show whatever ordering and duplicate handling HistoryUtils applies.
                        HistoryUtils.add("SP_KEY_FILTER_SEARCH_HISTORYS", mBind.et.getText().toString());
                        historys.clear();
                        historys.addAll(HistoryUtils.get("SP_KEY_FILTER_SEARCH_HISTORYS"));
                        tagAdapter.notifyDataChanged();
                        QuestionActivity.start(mContext, item);
                    });
                    // Only the last row hides its divider.
                    if (position == getData().size() - 1) {
                        binding.line.setVisibility(View.GONE);
                    } else {
                        binding.line.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Backing list of the result adapter; onSearch clears and refills it before notifying.
     */
    private List<FilterBean.SubBean.TypeBean> typeBeans = new ArrayList<>();

    // A type matches when its name contains any single character of the query.
    private void onSearch(String text) {
        // Empty text shows the history pane and hides results, leaving the old result list in
        // place.
        if (TextUtils.isEmpty(text)) {
            mBind.llHistory.setVisibility(View.VISIBLE);
            mBind.llResult.setVisibility(View.GONE);
        } else {
            mBind.llHistory.setVisibility(View.GONE);
            mBind.llResult.setVisibility(View.VISIBLE);

            typeBeans.clear();
            // Results depend on FilterFragment having loaded data in this process; with an empty
            // static list, every query gives no results.
            if (FilterFragment.filterBeans != null) {
                for (FilterBean filterBean : FilterFragment.filterBeans) {
                    if (filterBean.getData() != null) {
                        for (FilterBean.SubBean subBean : filterBean.getData()) {
                            if (subBean.getData() != null) {
                                for (FilterBean.SubBean.TypeBean data : subBean.getData()) {
                                    // Example: for the query "ab", a type named "cb" matches on
                                    // "b". The break stops at the first hit, so each type is added
                                    // at most once.
                                    for (char c : text.toCharArray()) {
                                        if (data.getName().contains(String.valueOf(c))) {
                                            typeBeans.add(data);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mBind.rvResult.getAdapter().notifyDataSetChanged();

        }
    }

    /**
     * Backing list of the tag adapter, loaded once from storage in initViews and refilled after
     * each result tap.
     */
    List<String> historys = new ArrayList<String>();
}

/*
 * Shows a two-pane category browser. The left list holds top-level filter groups. The right list
 * holds the selected group's subgroups, and each subgroup shows its types in a three-column grid
 * that opens a question screen on tap. Data comes from a one-day preference cache or, failing
 * that, a network call whose JSON is stored before display. setRvData prepares the data, selects
 * the first group and refreshes both adapters, so initViews must run before loadData. The static
 * group list is also read by the search screen.
 */
package com.caltetor.st.pages.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.bean.FilterBean;
import com.caltetor.st.databinding.FragmentFilterBinding;
import com.caltetor.st.databinding.ItemRvFilterBinding;
import com.caltetor.st.databinding.ItemRvFilterSubBinding;
import com.caltetor.st.databinding.ItemRvFilterTypeBinding;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FilterFragment extends BaseFragment {
    FragmentFilterBinding mBind;

    BaseAdapter filterAdapter;
    BaseAdapter subAdapter;
    /**
     * Static and refilled in place by setRvData, so the search screen sees the list last loaded in
     * this process. The left adapter wraps this same list.
     */
    public static List<FilterBean> filterBeans = new ArrayList<>();
    /**
     * Backing list of the right-hand adapter. It is cleared and refilled rather than replaced, so
     * the adapter keeps pointing at it.
     */
    List<FilterBean.SubBean> subBeans = new ArrayList<>();

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews creates both adapters before loadData runs, because cached data is applied
        // synchronously and setRvData calls notifyDataSetChanged on both.
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        initViews();
        loadData();
        return mBind.getRoot();
    }

    private void initViews() {
        NotchUtils.fit(getActivity(), NotchScreenType.CUSTOM, property -> {
            int topInset;
            // A zero notch height means no notch was reported, so the status bar height is used
            // instead. The title bar is then made taller by that inset and padded at the top so
            // its content sits below it.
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

        mBind.ivBack.setOnClickListener(v -> getActivity().finish());

        mBind.llSearch.setOnClickListener(v -> {
            AppStatsUtils.trackClick("filter_search");
            FilterSearchActivity.start(getActivity());
        });

        filterAdapter = new BaseAdapter<FilterBean>(R.layout.item_rv_filter, filterBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FilterBean item, int position) {
                ItemRvFilterBinding binding = DataBindingUtil.bind(helper.itemView);
                {
                    binding.line.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    binding.getRoot().setBackgroundColor(item.isSelected() ? ResUtils.getColor(R.color.c_page_bg) : Color.WHITE);
                    binding.tv.setTextColor(ResUtils.getColor(item.isSelected() ? R.color.colorPrimary : R.color.c_text_dark));
                    binding.tv.getPaint().setFakeBoldText(item.isSelected());
                    binding.tv.setText(item.getName());
                    binding.getRoot().setOnClickListener(v -> {
                        // Single selection: only the tapped position is marked selected and every
                        // other group is cleared. The whole list is then redrawn to update the
                        // highlight, the line and the bold text.
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setSelected(i == position);
                        }
                        filterAdapter.notifyDataSetChanged();

                        // The right pane is swapped to the tapped group's subgroups and scrolled
                        // back to its first row.
                        subBeans.clear();
                        subBeans.addAll(item.getData());
                        subAdapter.notifyDataSetChanged();
                        mBind.rvSub.scrollToPosition(0);
                    });
                }
            }
        };
        mBind.rvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rvFilter.setAdapter(filterAdapter);

        subAdapter = new BaseAdapter<FilterBean.SubBean>(R.layout.item_rv_filter_sub, subBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FilterBean.SubBean item, int position) {
                ItemRvFilterSubBinding binding = DataBindingUtil.bind(helper.itemView);
                {
                    binding.tv.setText(item.getName());
                    // Each subgroup row builds its own grid adapter over that subgroup's types, so
                    // the nested list is rebuilt whenever the row is rebound.
                    binding.rvType.setLayoutManager(new GridLayoutManager(mContext, 3));
                    binding.rvType.setAdapter(new BaseAdapter<FilterBean.SubBean.TypeBean>(R.layout.item_rv_filter_type, item.getData()) {
                        @Override
                        protected void convert(BaseViewHolder helper, FilterBean.SubBean.TypeBean item, int position) {
                            ItemRvFilterTypeBinding binding = DataBindingUtil.bind(helper.itemView);
                            {
                                binding.tv.setText(item.getName());
                                Glide.with(mContext).load(item.getSmallImg()).into(binding.iv);
                                binding.getRoot().setOnClickListener(v -> QuestionActivity.start(mContext, item));
                            }
                        }
                    });
                }
            }
        };
        mBind.rvSub.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBind.rvSub.setAdapter(subAdapter);
    }

    private void loadData() {
        List<FilterBean> cacheData = getCacheData();
        // A non-empty fresh cache is applied at once with no request; otherwise the list is
        // fetched from the network.
        if (cacheData != null && cacheData.size() > 0) {
            setRvData(cacheData);
        } else {
            RetrofitUtils.getService().getFilterJson().enqueue(new RequestCallBack<JsonArray>() {
                @Override
                public void onSuccess(Call<JsonArray> call, Response<JsonArray> response) {
                    JsonArray jsonArray = response.body();
                    // Each check returns without touching the screen. A null body, an empty
                    // serialisation or an empty parsed list leaves the current list as it was and
                    // writes nothing to the cache.
                    if (jsonArray == null) {
                        return;
                    }
                    String jsonData = GsonUtils.toJson(jsonArray);
                    if (TextUtils.isEmpty(jsonData)) {
                        return;
                    }
                    List<FilterBean> dataList = GsonUtils.fromJson(jsonData, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (dataList == null || dataList.size() == 0) {
                        return;
                    }
                    // The raw JSON is stored before setRvData adds keys, so the cache holds
                    // unprefixed data and the keys are recomputed on every load. The timestamp
                    // feeds the age check in getCacheData.
                    SPUtils.getInstance().put(SP_KEY_FILTER_JSON, jsonData);
                    SPUtils.getInstance().put(SP_KEY_FILTER_JSON_TIME, System.currentTimeMillis());
                    setRvData(dataList);
                }
            });
        }
    }

    public static final String SP_KEY_FILTER_JSON = "SP_KEY_FILTER_JSON";
    public static final String SP_KEY_FILTER_JSON_TIME = "SP_KEY_FILTER_JSON_TIME";

    // The cached filter list is only used for one day after it was saved.
    private List<FilterBean> getCacheData() {
        try {
            String jsonData = SPUtils.getInstance().getString(SP_KEY_FILTER_JSON);
            if (TextUtils.isEmpty(jsonData)) {
                return null;
            }
            // Example: data saved 23 hours ago passes the age check and is returned. At 25 hours
            // the method returns null and loadData goes to the network. Any exception while
            // reading or parsing also yields null.
            long requestTime = SPUtils.getInstance().getLong(SP_KEY_FILTER_JSON_TIME);
            List<FilterBean> dataList = GsonUtils.fromJson(jsonData, new TypeToken<List<FilterBean>>() {
            }.getType());
            return System.currentTimeMillis() - requestTime < TimeConstants.DAY ? dataList : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setRvData(List<FilterBean> beans) {
        // The first group starts selected and its subgroups fill the right pane, matching what a
        // tap on it would show.
        if (beans.size() > 0) {
            beans.get(0).setSelected(true);
            subBeans.clear();
            subBeans.addAll(beans.get(0).getData());
        }
        // Prefix each type's key with the gender/child group it belongs to.
        for (FilterBean parentBean : beans) {
            if (parentBean.getData() != null) {
                for (FilterBean.SubBean subBean : parentBean.getData()) {
                    if (subBean.getData() != null) {
                        for (FilterBean.SubBean.TypeBean data : subBean.getData()) {
                            // The checks run in order, and the first marker found in either the
                            // group name or the subgroup name wins. For example, a group
                            // containing the first marker whose subgroup contains the second still
                            // gets the first prefix. Types under no marker keep their plain name
                            // as key.
                            if (parentBean.getName().contains("男") || subBean.getName().contains("男")) {
                                data.setKey("男" + data.getName());
                            } else if (parentBean.getName().contains("女") || subBean.getName().contains("女")) {
                                data.setKey("女" + data.getName());
                            } else if (parentBean.getName().contains("儿童") || subBean.getName().contains("儿童")) {
                                data.setKey("儿童" + data.getName());
                            } else {
                                data.setKey(data.getName());
                            }
                        }
                    }
                }
            }
        }

        // The static list is refilled in place so the left adapter, which wraps it, sees the new
        // groups before both adapters redraw.
        filterBeans.clear();
        filterBeans.addAll(beans);
        filterAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }
}

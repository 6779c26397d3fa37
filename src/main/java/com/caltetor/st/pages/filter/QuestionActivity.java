/*
 * Shows a questionnaire of filter questions for one category passed in through start, lets the
 * user pick options, then searches goods with those picks and shows the results on the same
 * screen. The category's questions and options are shared state: option taps flip their selected
 * flags in place, the reset button clears them, and submit reads them to build a keyword and a
 * price range. Three overlaid areas (the question page, a loading layer and the result page) are
 * switched by visibility, and onBackPressed walks back through them.
 */
package com.caltetor.st.pages.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ut.device.UTDevice;
import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.bean.FilterBean;
import com.caltetor.st.bean.QuestionBean;
import com.caltetor.st.databinding.ActivityQuestionBinding;
import com.caltetor.st.databinding.ItemRvFilterOptionBinding;
import com.caltetor.st.databinding.ItemRvFilterQuestionBinding;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.NotchUtils;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.viewModel.CommoDetail;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class QuestionActivity extends BaseActivity {
    /**
     * Binding for activity_question; it is set in onCreate and used by every other method, so
     * nothing may touch it before setContentView runs.
     */
    ActivityQuestionBinding mBind;
    /**
     * Category read from the launch intent; the option taps and the reset button change its
     * options' selected flags in place, and submit reads them.
     */
    FilterBean.SubBean.TypeBean typeBean;
    FilterGoodsListAdapter goodsAdapter;
    /**
     * One list reused for every search: success clears and refills it and hands it to
     * goodsAdapter, and onBackPressed empties it again.
     */
    List<CommoDetail.DataBeanX.DataBean> goods = new ArrayList<>();

    /**
     * Puts the category into the intent under the key that onCreate reads back; a caller that is
     * not an Activity gets FLAG_ACTIVITY_NEW_TASK, because Android needs a task to start an
     * activity from such a context.
     */
    public static void start(Context context, FilterBean.SubBean.TypeBean typeBean) {
        Intent intent = new Intent(context, QuestionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("typeBean", typeBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);
        // The layout must be set and typeBean read before initViews, which dereferences both.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_question);
        typeBean = (FilterBean.SubBean.TypeBean) getIntent().getSerializableExtra("typeBean");
        initViews();
    }

    private void initViews() {
        // Grows the title bar by the notch height, or by the status bar height when no notch is
        // reported, and pads its top by the same amount so its contents sit below it; for example,
        // a reported notch of 0 and a 72px status bar add 72px of height and 72px of top padding.
        NotchUtils.fit(this, NotchScreenType.CUSTOM, (NotchProperty notchProperty) -> {
            int notchHeight;
            if (notchProperty.getNotchHeight() == 0)
                notchHeight = BarUtils.getStatusBarHeight();
            else
                notchHeight = notchProperty.getNotchHeight();
            ViewGroup.LayoutParams params = mBind.titlebar.getLayoutParams();
            params.height += notchHeight;
            mBind.titlebar.setLayoutParams(params);
            mBind.titlebar.setPadding(SizeUtils.dp2px(15), notchHeight, SizeUtils.dp2px(15), 0);
        });
        mBind.ivBack.setOnClickListener(view -> onBackPressed());
        mBind.tvTitle.setText(typeBean.getName());
        mBind.rv.setLayoutManager(new LinearLayoutManager(this));
        // Outer list: one row per question, each holding its own nested option list whose adapter
        // is rebuilt on every bind.
        mBind.rv.setAdapter(new BaseAdapter<QuestionBean>(R.layout.item_rv_filter_question, typeBean.getQuestions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionBean bean, int index) {
                ItemRvFilterQuestionBinding binding = DataBindingUtil.bind(helper.itemView);
                // Numbering is 1-based, so the first question reads "1.".
                binding.tvNum.setText((index + 1) + ".");
                switch (bean.getType()) {
                    case "single":
                        binding.tvMultiple.setVisibility(View.GONE);
                        binding.tvTitle.setText(bean.getTitle());
                        break;
                    case "multiple":
                        //多选
                        binding.tvMultiple.setVisibility(View.VISIBLE);
                        // The three leading full-width spaces push the title text right while the
                        // multiple-choice marker is shown.
                        binding.tvTitle.setText("　　　" + bean.getTitle());
                        break;
                    case "price":
                        binding.tvMultiple.setVisibility(View.GONE);
                        binding.tvTitle.setText(bean.getTitle());
                        break;
                }
                binding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
                binding.rvOption.setAdapter(new BaseAdapter<QuestionBean.OptionBean>(R.layout.item_rv_filter_option, bean.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder innerHelper, QuestionBean.OptionBean innerBean, int innerIndex) {
                        ItemRvFilterOptionBinding innerBinding = DataBindingUtil.bind(innerHelper.itemView);
                        // Selected options get the selected background and a white number and
                        // text; the others get the unselected background, dark text and a grey
                        // number.
                        innerBinding.root.setBackgroundResource(innerBean.isSelected() ? R.drawable.img_filter_option_selected : R.drawable.img_filter_option_unselected);
                        innerBinding.tvText.setText(innerBean.getText());
                        innerBinding.tvText.setTextColor(innerBean.isSelected() ? Color.WHITE : ResUtils.getColor(R.color.c_text_dark));
                        // Adds 65, the character code of 'A', to the position, so options are
                        // labelled OPTION A, OPTION B, OPTION C and so on.
                        innerBinding.tvNum.setText("OPTION " + (char)(innerIndex + 65));
                        innerBinding.tvNum.setTextColor(innerBean.isSelected() ? Color.WHITE : Color.parseColor("#B8C1CF"));
                        innerBinding.getRoot().setOnClickListener(view -> {
                            AppStatsUtils.trackClick("filter_option");
                            // Multiple-choice questions toggle just this option; every other type,
                            // single and price included, behaves as single choice.
                            if (bean.getType().equals("multiple")) {
                                //多选
                                innerBean.setSelected(!innerBean.isSelected());
                            } else {
                                // getData() is this question's option list, so every other option
                                // is cleared and the tapped one is toggled, leaving at most one
                                // selected; tapping an option that is already selected leaves none
                                // selected.
                                for (int i = 0; i < getData().size(); i++) {
                                    if (i != innerIndex) {
                                        getData().get(i).setSelected(false);
                                    } else {
                                        //点的是自己
                                        innerBean.setSelected(!innerBean.isSelected());
                                    }
                                }
                            }
                            // Redraws only this question's options so their backgrounds and
                            // colours follow the new flags.
                            notifyDataSetChanged();
                        });
                    }
                });
            }
        });
        // Result list for the search, filled from goods after a successful search.
        goodsAdapter = new FilterGoodsListAdapter(mBind.rvGoods);
        goodsAdapter.bindToRecyclerView(mBind.rvGoods);
        mBind.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvGoods.setAdapter(goodsAdapter);
        // Clears every option's selected flag across all questions, skipping null question or
        // option lists, then refreshes the outer list; rebinding it rebuilds each nested option
        // list with the cleared flags.
        mBind.tvReset.setOnClickListener(view -> {
            if (typeBean.getQuestions() != null) {
                for (QuestionBean bean : typeBean.getQuestions()) {
                    if (bean.getOptions() == null)
                        continue;
                    for (QuestionBean.OptionBean optionBean : bean.getOptions()) {
                        optionBean.setSelected(false);
                    }
                }
            }
            mBind.rv.getAdapter().notifyDataSetChanged();
        });
        mBind.tvSubmit.setOnClickListener(view -> {
            AppStatsUtils.trackClick("filter_result");
            // The keyword starts from the category key, or from empty when that key is null, and
            // each selected single or multiple option adds a space and its own key; for example,
            // category key "shoe" with selected keys "men" and "red" gives "shoe men red".
            StringBuilder keyWordBuilder = new StringBuilder(typeBean.getKey() == null ? "" : typeBean.getKey());
            String min = null;
            String max = null;
            // Selected price options set the price range instead of adding to the keyword; if
            // several price questions have a selection, the last one visited wins.
            if (typeBean.getQuestions() != null)
                for (QuestionBean bean : typeBean.getQuestions()) {
                    if (bean.getOptions() == null)
                        continue;
                    for (QuestionBean.OptionBean optionBean : bean.getOptions()) {
                        if (!optionBean.isSelected())
                            continue;
                        switch (bean.getType()) {
                            case "single":
                                keyWordBuilder.append(" ").append(optionBean.getKey());
                                break;
                            case "price":
                                try {
                                    // A price key is read as min-max, so "100-200" gives min "100"
                                    // and max "200"; a key with no dash sets min to the whole key
                                    // and then throws on index 1, which is caught and leaves max
                                    // as it was.
                                    min = optionBean.getKey().split("-")[0];
                                    max = optionBean.getKey().split("-")[1];
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "multiple":
                                keyWordBuilder.append(" ").append(optionBean.getKey());
                        }
                    }
                }
            String keyWord = keyWordBuilder.toString();
            // Only the loading layer stays visible while the request runs, and onBackPressed
            // checks this to block leaving.
            mBind.pageQuestion.setVisibility(View.INVISIBLE);
            mBind.flLoading.setVisibility(View.VISIBLE);
            mBind.pageResult.setVisibility(View.INVISIBLE);
            // Sends the keyword, the optional min and max prices and this device's UTDevice id;
            // min and max stay null when no price option is selected.
            RetrofitUtils.getService().searchGoods("tb", keyWord, 100, 1, "tk_total_commi_des",
                    null, min, max, false, "UTDID", UTDevice.getUtdid(QuestionActivity.this))
                    .enqueue(new SmartCallBack<BaseBean<CommoDetail.DataBeanX>>() {
                        @Override
                        public void onSuccess(@NonNull BaseBean<CommoDetail.DataBeanX> response) {
                            // Switches to the result page, replaces the contents of goods with the
                            // returned list, shows its size as the count and gives the list to the
                            // adapter.
                            mBind.pageQuestion.setVisibility(View.INVISIBLE);
                            mBind.flLoading.setVisibility(View.INVISIBLE);
                            mBind.pageResult.setVisibility(View.VISIBLE);
                            goods.clear();
                            goods.addAll(response.getData().getData());
                            mBind.tvCount.setText(goods.size() + "");
                            goodsAdapter.setNewData(goods);
                        }

                        @Override
                        public void onFailed(@NonNull String msg) {
                            super.onFailed(msg);
                            // A failed search still ends on the result page, with the count forced
                            // to 0 and the list showing whatever goods holds, which onBackPressed
                            // empties after each visit.
                            mBind.tvCount.setText("0");
                            mBind.pageQuestion.setVisibility(View.INVISIBLE);
                            mBind.flLoading.setVisibility(View.INVISIBLE);
                            mBind.pageResult.setVisibility(View.VISIBLE);
                        }
                    });
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the screen states: from results it returns to the questions with
        // selections kept and goods emptied; while loading is shown it is blocked with a toast;
        // only from the question page does it close the activity.
        if (mBind.pageResult.getVisibility() == View.VISIBLE) {
            mBind.pageQuestion.setVisibility(View.VISIBLE);
            mBind.flLoading.setVisibility(View.INVISIBLE);
            mBind.pageResult.setVisibility(View.INVISIBLE);
            // goods is the list handed to the adapter in onSuccess, so clearing it in place and
            // notifying empties the visible result list.
            goods.clear();
            goodsAdapter.notifyDataSetChanged();
        } else if (mBind.flLoading.getVisibility() == View.VISIBLE) {
            ToastUtils.showLong("正在筛选中...");
        } else {
            super.onBackPressed();
        }
    }
}

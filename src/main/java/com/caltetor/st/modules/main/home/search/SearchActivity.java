/*
 * Search entry screen with four ways to start a search: live server suggestions, a search button
 * or keyboard search action, history tags and server hot-keyword tags. Every path ends in
 * SearchResultActivity.start with the keyword and the channel index held by channelSelectHelper.
 * History and hot keys are reloaded in onResume, so history changes show whenever the screen comes
 * back to the front.
 */
package com.caltetor.st.modules.main.home.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseActivity;
import com.caltetor.st.base.BaseAdapter;
import com.caltetor.st.bean.BaseBean;
import com.caltetor.st.databinding.ActivitySearchBinding;
import com.caltetor.st.databinding.ItemRvSearchSugBinding;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.network.SmartCallBack;
import com.caltetor.st.utils.HistoryUtils;
import com.caltetor.st.utils.ResUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.HotKeyBean;
import com.caltetor.st.widgets.SelectHelper;
import com.caltetor.st.widgets.SimpleTextWatcher;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 > 搜索
 */
public class SearchActivity extends BaseActivity {

    /**
     * Set in initViews, whose index 0..4 follows the channel views (tb, jd, pdd, sn, vip). Every
     * search passes its current position as the channel.
     */
    SelectHelper channelSelectHelper;
    ActivitySearchBinding mBind;
    /**
     * Backs the suggestion adapter and is cleared and refilled in place, so the adapter keeps the
     * same list reference.
     */
    private List<String> searchSugs = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, false);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initTitleBar();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes history and hot keys each time the screen
        // resumes.
        loadData();
    }

    private void initTitleBar() {
        mBind.ivBack.setOnClickListener(v -> finish());

        mBind.rvSearchSug.setLayoutManager(new LinearLayoutManager(this));
        mBind.rvSearchSug.setAdapter(new BaseAdapter<String>(R.layout.item_rv_search_sug, searchSugs) {
            @Override
            protected void convert(BaseViewHolder helper, String item, int pos) {
                ItemRvSearchSugBinding b = DataBindingUtil.bind(helper.itemView);
                // Colors the first occurrence of the typed text gray. For item "苹果手机" and typed
                // "手机", indexOf gives 2 and the span covers 2..4. Empty input gives index 0 and a
                // zero-length span, so nothing changes.
                SpannableString spannableString = new SpannableString(item);
                String s = mBind.etSearch.getText().toString().trim();
                int i = item.indexOf(s);
                if (i >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.c_text_gray)), i, i + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                b.tv.setText(spannableString);
                // channelSelectHelper is only read at tap time, after onCreate has run initViews.
                b.getRoot().setOnClickListener(v -> SearchResultActivity.start(mContext, item, false, channelSelectHelper.getCurPosition()));
            }
        });
        mBind.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends a request with the trimmed text, including an empty one.
                // Whichever response arrives replaces the whole list.
                RetrofitUtils.getService().getSearchSug(mBind.etSearch.getText().toString().trim()).enqueue(new SmartCallBack<BaseBean<List<String>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<String>> response) {
                        searchSugs.clear();
                        if (response.getData() != null) {
                            searchSugs.addAll(response.getData());
                        }
                        mBind.rvSearchSug.getAdapter().notifyDataSetChanged();
                        // The list hides on an empty result and on failure, and shows only when
                        // there is at least one suggestion.
                        if (searchSugs.size() == 0) {
                            mBind.rvSearchSug.setVisibility(View.GONE);
                        } else {
                            mBind.rvSearchSug.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String msg) {
                        mBind.rvSearchSug.setVisibility(View.GONE);
                    }
                });
            }
        });
        mBind.tvSearch.setOnClickListener(v -> toSearch());
        mBind.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the IME search action. Other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch();
                return true;
            }
            return false;
        });
    }

    private void initViews() {
        // lls and imgRes must stay in the same order, because the selected position indexes imgRes
        // directly. Selection starts at 0.
        View[] lls = new View[]{mBind.flTb, mBind.flJd, mBind.flPdd, mBind.flSn, mBind.flVIP};
        int[] imgRes = {
                R.drawable.img_search_tip_tb,
                R.drawable.img_search_tip_jd,
                R.drawable.img_search_tip_pdd,
                R.drawable.img_search_tip_sn,
                R.drawable.img_search_tip_vip
        };
        channelSelectHelper = new SelectHelper(lls, 0, pos -> mBind.ivTip.setImageResource(imgRes[pos]));

        mBind.tvClearHistory.setOnClickListener(v -> {
            // Same key that loadData reads. Reloading after clearing hides the history block
            // because the list is then empty.
            HistoryUtils.clear("SP_KEY_GOODS_SEARCH_HISTORYS");
            loadData();
        });
    }

    private void loadData() {
        // 历史记录
        List<String> historys = HistoryUtils.get("SP_KEY_GOODS_SEARCH_HISTORYS");
        // Hides the whole history block, header included, when there are no entries.
        mBind.rlHistory.setVisibility(historys.size() == 0 ? View.GONE : View.VISIBLE);
        mBind.tagsHistory.setAdapter(new TagAdapter<String>(historys) {
            @Override
            public View getView(FlowLayout parent, int position, String history) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.flow_item, mBind.tagsHistory, false);
                tv.setText(history);
                return tv;
            }
        });
        mBind.tagsHistory.setOnTagClickListener((view, position, parent) -> {
            // Puts the tag into the field and goes through toSearch, so the keyboard hide and
            // empty-key check still apply.
            mBind.etSearch.setText(historys.get(position));
            toSearch();
            return false;
        });

        // 热搜
        RetrofitUtils.getService().getHotKeys()
                .enqueue(new SmartCallBack<BaseBean<List<HotKeyBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseBean<List<HotKeyBean>> hotKeys) {
                        mBind.tagsHotKey.setAdapter(new TagAdapter<HotKeyBean>(hotKeys.getData()) {
                            @Override
                            public View getView(FlowLayout parent, int position, HotKeyBean item) {
                                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.flow_item, mBind.tagsHotKey, false);
                                tv.setText(item.getKeyword());
                                // Only the first hot keyword is highlighted: a 13dp fire icon on
                                // its right, selected state, the accent color and a pressed-style
                                // background.
                                if (position == 0) {
                                    Drawable drawable = ResUtils.getDrawable(R.mipmap.icon_fire);
                                    drawable.setBounds(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(13));
                                    // This padding value is in pixels, not dp.
                                    tv.setCompoundDrawablePadding(10);
                                    tv.setCompoundDrawables(null, null, drawable, null);
                                    tv.setSelected(true);
                                    tv.setBackgroundResource(R.drawable.btn_details_press_flow);
                                    tv.setTextColor(ResUtils.getColor(R.color.colorAccent));
                                }
                                return tv;
                            }
                        });
                        mBind.tagsHotKey.setOnTagClickListener((view, position, parent) -> {
                            // Reads the keyword by position from the same list the tags were built
                            // from.
                            mBind.etSearch.setText(hotKeys.getData().get(position).getKeyword());
                            toSearch();
                            return false;
                        });
                    }
                });
    }

    public void toSearch() {
        // Hides the keyboard before the empty check, so it closes even when the toast is shown and
        // no search starts.
        KeyboardUtils.hideSoftInput(mBind.etSearch);
        String key = mBind.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtil.toast("请输入关键词");
            return;
        }
        SearchResultActivity.start(this, key, false, channelSelectHelper.getCurPosition());
    }
}

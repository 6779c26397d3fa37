/*
 * Shows one category's goods list, chosen by the ClassifyModel.DataBean passed through
 * newInstance, with a skeleton placeholder until the first reply arrives. onCreateView reads the
 * bean, builds the adapter over the shared dataBeans list and loads the first batch. The refresh
 * layout's load-more gesture calls loadMore, which appends further batches using the page offset.
 * For cid 0, a second list is loaded into the adapter, and onViewCreated may add a countdown
 * header for logged-in users. initViews creates the adapter, so it has to run before loadData or
 * any header use.
 */
package com.caltetor.st.modules.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ut.device.UTDevice;
import com.caltetor.st.R;
import com.caltetor.st.base.BaseFragment;
import com.caltetor.st.databinding.FragmentRecommendBinding;
import com.caltetor.st.modules.login.UserUtils;
import com.caltetor.st.modules.main.home.Scratch.TLJActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RequestCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.adapter.GoodsListMultipleAdapter;
import com.caltetor.st.utils.SpanUtils;
import com.caltetor.st.utils.StTimeUtils;
import com.caltetor.st.utils.ToastUtil;
import com.caltetor.st.viewModel.ClassifyModel;
import com.caltetor.st.viewModel.CommoDetail;
import com.caltetor.st.viewModel.DouwuModel;
import com.caltetor.st.viewModel.TLJModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("SetTextI18n")
public class HomeListFragment extends BaseFragment {

    private static final String TAG = "HomeListFragment";
    /**
     * Arguments key under which newInstance stores the category bean; both onCreateView and
     * onViewCreated read the bean back with it.
     */
    private static final String KEY_TYPE_BEAN = "KEY_TYPE_BEAN";

    public FragmentRecommendBinding mBind;

    private ClassifyModel.DataBean typeBean;
    /**
     * Offset sent to getFen. loadData resets it to 0, and only loadMore moves it.
     */
    private int page = 0;
    /**
     * Backing list handed to the adapter. loadData replaces its contents and loadMore appends to
     * it, and both then call notifyDataSetChanged.
     */
    private List<CommoDetail.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    GoodsListMultipleAdapter adapter;
    /**
     * Drives the header countdown. It is kept so that a new header or onDestroyView can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Placeholder shown over the list. It is set to null after its first hide, so later replies
     * skip it.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * The bean has to be Serializable to go through the Bundle.
     */
    public static HomeListFragment newInstance(ClassifyModel.DataBean bean) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeBean = (ClassifyModel.DataBean) bundle.getSerializable(KEY_TYPE_BEAN);
            // Without a bean, no adapter and no request are created, and the empty layout is
            // returned.
            if (typeBean != null) {
                initViews();
                loadData();
            }
        }
        return mBind.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks so the timer no longer writes into the header views of a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * For logged-in users on cid 0, this fetches the countdown header config each time the view is
     * created. The reply is added through adapter, which initViews creates in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeBean = (ClassifyModel.DataBean) bundle.getSerializable(KEY_TYPE_BEAN);
            if (typeBean != null && UserUtils.hasLogin()) {
                if (typeBean.getCid() == 0) {
                    RetrofitUtils.getService().getTljConfig().enqueue(new HttpCallBack<TLJModel>() {
                        @Override
                        public void onSuccess(@NonNull TLJModel model) {
                            if (model.getStatus() == 200) {
                                // The money string is parsed as a number, and the header is only
                                // added when the value is above zero; e.g. "0.00" adds nothing.
                                if (Float.parseFloat(model.getData().getMoney()) > 0) {
                                    // Inflated with no parent, so its size and margins are set by
                                    // hand: full width, 131 dp high, 10 dp on the sides and
                                    // bottom, 2 dp on top.
                                    View header = LayoutInflater.from(context).inflate(R.layout.fragment_scrap_time_header, null);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(131));
                                    lp.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(2), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                                    header.setLayoutParams(lp);
                                    TextView tvScrapMoney = header.findViewById(R.id.tvScrapMoney);
                                    TextView tvDay = header.findViewById(R.id.tvDay);
                                    TextView tvHour = header.findViewById(R.id.tvHour);
                                    TextView tvMin = header.findViewById(R.id.tvMin);
                                    TextView tvSec = header.findViewById(R.id.tvSec);
                                    TextView btn = header.findViewById(R.id.btn);
                                    ImageView ivLogo = header.findViewById(R.id.ivLogo);
                                    Glide.with(context).load("http://cdn.example/homeScrapRedbag.gif").into(ivLogo);
                                    btn.setOnClickListener(v -> {
                                        TLJActivity.start(getActivity());
                                    });
                                    tvScrapMoney.setText(SpanUtils.getPriceAsSXxS(
                                            Double.parseDouble(model.getData().getMoney()), 16, "", "元"));
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    // Remaining time in milliseconds from now to the server's end
                                    // time. For example, an end time one hour ahead gives
                                    // 3,600,000, so the timer below ticks once a second for an
                                    // hour.
                                    long leftTime = model.getData().getEndTime() - new Date().getTime();
                                    // The labels are filled right away so they show a value before
                                    // the timer's first tick arrives.
                                    String[] dhms = StTimeUtils.getDHMS(leftTime);
                                    tvDay.setText(dhms[0]);
                                    tvHour.setText(dhms[1]);
                                    tvMin.setText(dhms[2]);
                                    tvSec.setText(dhms[3]);
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    // Android's CountDownTimer calls onFinish at once when the
                                    // remaining time is not positive, so an end time already past
                                    // shows zeros.
                                    countDownTimer = new CountDownTimer(leftTime, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            String[] dhms = StTimeUtils.getDHMS(millisUntilFinished);
                                            tvDay.setText(dhms[0]);
                                            tvHour.setText(dhms[1]);
                                            tvMin.setText(dhms[2]);
                                            tvSec.setText(dhms[3]);
                                        }

                                        @Override
                                        public void onFinish() {
                                            tvDay.setText("0");
                                            tvHour.setText("00");
                                            tvMin.setText("00");
                                            tvSec.setText("00");
                                        }
                                    };
                                    // The header goes into the adapter that initViews created,
                                    // before the timer starts.
                                    adapter.addHeaderView(header);
                                    countDownTimer.start();
                                }
                            } else {
                                // A status other than 200 reuses onFailed, so the server message
                                // is shown as a long toast.
                                onFailed(model.getMsg());
                            }
                        }

                        @Override
                        public void onFailed(@NonNull String msg) {
                            ToastUtils.showLong(msg);
                        }
                    });
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        mBind.refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        mBind.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsListMultipleAdapter(getActivity(), dataBeans);
        // cid 100 sets the adapter's source to "home_guess"; other categories keep the adapter's
        // default.
        if (typeBean.getCid() == 100) {
            adapter.source = "home_guess";
        }
        // The skeleton covers the list with five shimmering rows of item_rv_goods_skeleton_list
        // until hide is called in loadData's callbacks.
        skeletonScreen = Skeleton.bind(mBind.rv)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(5)
                .color(R.color.c_skeleton)
                .load(R.layout.item_rv_goods_skeleton_list)
                .show();
    }

    private void loadData() {
        // A fresh load always restarts at offset 0, so the next loadMore asks for offset 20.
        page = 0;
        RetrofitUtils.getService().getFen(1, 20, typeBean.getCid(), page, 0, "UTDID", UTDevice.getUtdid(getActivity()))
                .enqueue(new RequestCallBack<CommoDetail>() {
                    @Override
                    public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {
                        // On status 200 with data, the rows are replaced rather than appended.
                        // Otherwise the server message is toasted and the old rows stay.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            dataBeans.clear();
                            dataBeans.addAll(response.body().getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Both indicators are stopped whatever the outcome, and the skeleton is
                        // hidden only once.
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            skeletonScreen = null;
                        }
                    }

                    @Override
                    public void onFailure(Call<CommoDetail> call, Throwable t) {
                        // A network failure shows the throwable's text and ends the loading state
                        // the same way.
                        ToastUtil.toast(t.toString());
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                        if (skeletonScreen != null) {
                            skeletonScreen.hide();
                            skeletonScreen = null;
                        }
                    }
                });
        // For cid 0, a second list also fills the adapter's own dataBeans, replacing its contents.
        // This request runs alongside getFen with no ordering between the two replies, and it
        // leaves the skeleton and indicators to the main request.
        if (typeBean.getCid() == 0) {
            RetrofitUtils.getService().getDouWuList(0, 6, 1)
                    .enqueue(new RequestCallBack<DouwuModel>() {
                        @Override
                        public void onSuccess(Call<DouwuModel> call, Response<DouwuModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                adapter.dataBeans.clear();
                                adapter.dataBeans.addAll(response.body().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<DouwuModel> call, Throwable t) {
                            ToastUtil.toast(t.toString());
                        }
                    });
        }
    }

    private void loadMore() {
        // The offset moves before the request, e.g. 0 becomes 20 for the second batch, and back
        // when the request fails.
        page += 20;
        // Same request as loadData but with the advanced offset, and its replies are appended
        // after the rows already shown.
        RetrofitUtils.getService().getFen(1, 20, typeBean.getCid(), page, 0, "UTDID", UTDevice.getUtdid(getActivity()))
                .enqueue(new RequestCallBack<CommoDetail>() {
                    @Override
                    public void onSuccess(Call<CommoDetail> call, Response<CommoDetail> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            dataBeans.addAll(response.body().getData().getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A rejected batch undoes the offset step, e.g. 40 back to 20, so the
                            // next load-more asks for the same batch again.
                            page -= 20;
                            ToastUtil.toast(response.body().getMsg());
                        }
                        // Both indicators are stopped on success and on rejection alike, so the
                        // load-more spinner never stays on.
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<CommoDetail> call, Throwable t) {
                        // A failure moves the offset back and stops the indicators. Unlike
                        // loadData, no toast is shown.
                        page -= 20;
                        mBind.refreshLayout.finishRefresh();
                        mBind.refreshLayout.finishLoadMore();
                    }
                });
    }
}

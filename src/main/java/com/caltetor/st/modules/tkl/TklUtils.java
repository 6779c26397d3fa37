/*
 * Reads the clipboard shortly after a call to check, decides whether the text is a shareable code,
 * link or product text, and turns it into a popup search. checkTkl filters and classifies the text
 * into a search type, clears the clipboard and sends the request. The callback then picks a dialog
 * from the response's popType, or shows a notice on status 201. The two static fields remember the
 * last single and multiple dialogs so that a new result closes the old one first.
 */
package com.caltetor.st.modules.tkl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.caltetor.st.modules.dialog.RemindDialog;
import com.caltetor.st.modules.main.MainActivity;
import com.caltetor.st.modules.main.home.search.SearchResultActivity;
import com.caltetor.st.modules.splash.SplashActivity;
import com.caltetor.st.network.HttpCallBack;
import com.caltetor.st.network.RetrofitUtils;
import com.caltetor.st.pages.goods.details.GoodsRouter;
import com.caltetor.st.utils.AppStatsUtils;
import com.caltetor.st.utils.ClipboardUtils;
import com.caltetor.st.utils.UrlUtils;
import com.caltetor.st.viewModel.CommoDetail;

public class TklUtils {

    /**
     * Hold the most recently shown dialogs and are dismissed before a new result is shown.
     * RemindDialog instances are not kept here.
     */
    private static TklMultipleDialog tklMultipleDialog;
    private static TklSingleDialog tklSingleDialog;

    // 检测剪切板口令
    public static void check() {
        // The work runs on the main thread 500 ms later, so the top activity is the one showing at
        // that moment, not at call time. Any exception is printed and swallowed.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                Activity topActivity = ActivityUtils.getTopActivity();
                // No check runs on the splash screen or on activities that are not
                // FragmentActivity, whose fragment manager the bottom sheet needs. It also waits
                // on MainActivity until hasCheckUpdate is true.
                if (topActivity instanceof SplashActivity) {
                    return;
                }

                if (!(topActivity instanceof FragmentActivity)) {
                    return;
                }

                if (topActivity instanceof MainActivity && !((MainActivity) topActivity).hasCheckUpdate) {
                    return;
                }

                checkTkl((FragmentActivity) topActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }

    private static void checkTkl(FragmentActivity activity) throws Exception {
        CharSequence clipText = ClipboardUtils.getText();
        String text = "";
        if (clipText != null) {
            text = clipText.toString();
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Text equal to ClipboardUtils.appText is ignored.
        if (ClipboardUtils.appText.equals(text)) {
            return;
        }

        // The whole text must consist of digits, dots, hyphens and newlines to be skipped; for
        // example "138-0000.12" is ignored.
        if (RegexUtils.isMatch("[0-9.\\-\n]*", text)) {
            return;
        }

        if (text.contains("stapp")) {
            return;
        }

        String searchType;
        // For a welfare marker, the code runs up to the first "】" after it; "xx省它福利【AB12】yy"
        // yields "AB12". The clipboard is cleared and the goods page opens as "welfare". The
        // method returns here even without a code, so no popup search is made.
        int index = text.indexOf("省它福利【");
        if (index >= 0) {
            String rest = text.substring(index + "省它福利【".length());
            int end = rest.indexOf("】");
            if (end >= 0) {
                String code = rest.substring(0, end);
                if (!TextUtils.isEmpty(code)) {
                    ClipboardUtils.copyText("");
                    GoodsRouter.start(activity, code, null, null, "welfare", "");
                }
            }
            return;
        } else if ((text.contains("￥") || text.contains("€") || text.contains("$") || text.contains("¢") || text.contains("₳")
                || text.contains("₴") || text.contains("《") || text.contains("₰") || text.contains("₤") || text.contains("£")
                || text.contains("(") || text.contains(")")) && !text.contains(".suning.")) {
            // Text with symbol or bracket characters is type "2" unless it contains ".suning.". An
            // https link to a listed domain, or any ".suning." text, is type "4".
            searchType = "2";
        } else if (text.startsWith("https://")
                && (text.contains(".taobao.")
                || text.contains(".tmall.")
                || text.contains(".jd.")
                || text.contains(".yangkeduo.")
                || text.contains(".pinduoduo.")
                || text.contains(".vip.")
        )) {
            // Since https links with ".taobao." or ".tmall." end here, the taobao.com branch below
            // only sees other forms, such as http links.
            searchType = "4";
        } else if (text.contains(".suning.")) {
            searchType = "4";
        } else if (text.contains("taobao.com") || text.contains("tmall.com")) {
            String id = UrlUtils.getValueByName(text, "id");
            if (!TextUtils.isEmpty(id)) {
                searchType = "3";
                text = id;
            } else if (text.length() > 6) {
                searchType = "1";
            } else {
                return;
            }
        } else {
            // The same length rule applies: text of 6 characters or fewer, such as "连衣裙", is
            // dropped, and longer text is searched as type "1".
            if (text.length() > 6) {
                searchType = "1";
            } else {
                return;
            }
        }

        // Clearing happens before the request, so the next check finds an empty clipboard and does
        // not search the same text again.
        ClipboardUtils.copyText("");

        AppStatsUtils.trackClick("pop_search");

        RetrofitUtils.getService().getPopupSearch(text, searchType).enqueue(new HttpCallBack<CommoDetail>() {
            @Override
            public void onSuccess(@NonNull CommoDetail model) {
                // On status 200, earlier dialogs are closed first; an exception while dismissing
                // is printed and does not stop the new dialog.
                if (model.getStatus() == 200) {
                    try {
                        if (tklSingleDialog != null)
                            tklSingleDialog.dismiss();
                        if (tklMultipleDialog != null)
                            tklMultipleDialog.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // activity was captured when the check ran and may be gone by the time the
                    // response arrives, so nothing is shown then.
                    if (activity != null && !activity.isDestroyed()) {
                        // "c" opens the bottom-sheet list and "b" a RemindDialog with platform
                        // choices. Any other popType, null included, opens the single-item dialog.
                        if ("c".equals(model.getData().getPopType())) {
                            tklMultipleDialog = TklMultipleDialog.getInstance(model);
                            tklMultipleDialog.show(activity.getSupportFragmentManager(), TklMultipleDialog.class.getSimpleName());
                        } else if ("b".equals(model.getData().getPopType())) {
                            RemindDialog.InitCallBack initCallBack = (dialog, binding) -> {
                                binding.getRoot().setOnClickListener(v -> {
                                    dialog.dismiss();
                                });
                                binding.tvTitle.setText("小它猜主人想查找");
                                binding.tvMsg.setText(model.getData().getMessage());

                                binding.btn.setText("搜淘宝/天猫");
                                binding.moreLayout.setVisibility(View.VISIBLE);
                                // Each platform button starts SearchResultActivity with the
                                // returned message and a fixed last argument: flJd 1, flPdd 2,
                                // flSn 3, flVIP 4, and the main button 0.
                                binding.flJd.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    SearchResultActivity.start(activity, model.getData().getMessage(), false, 1);
                                });
                                binding.flSn.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    SearchResultActivity.start(activity, model.getData().getMessage(), false, 3);
                                });
                                binding.flVIP.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    SearchResultActivity.start(activity, model.getData().getMessage(), false, 4);
                                });
                                binding.flPdd.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    SearchResultActivity.start(activity, model.getData().getMessage(), false, 2);
                                });

                                binding.btn.setOnClickListener(v ->
                                {
                                    dialog.dismiss();
                                    SearchResultActivity.start(activity, model.getData().getMessage(), false, 0);
                                });

                            };

                            new RemindDialog(activity, initCallBack).show();
                        } else {
                            tklSingleDialog = new TklSingleDialog(activity, model);
                            tklSingleDialog.show();
                        }
                    }
                } else if (model.getStatus() == 201) {
                    // Status 201 shows the server's msg in a notice whose only button closes it;
                    // other statuses show nothing.
                    if (activity != null && !activity.isDestroyed()) {
                        RemindDialog.InitCallBack initCallBack = (dialog, binding) -> {
                            binding.getRoot().setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            binding.tvTitle.setText("小它温馨提示");
                            binding.tvMsg.setText(model.getMsg());
                            binding.btn.setText("我知道了");
                            binding.btn.setOnClickListener(v ->
                            {
                                dialog.dismiss();
                            });

                        };

                        new RemindDialog(activity, initCallBack).show();
                    }
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                // Failures get only the base callback's handling; no dialog appears.
                super.onFailed(msg);
            }
        });

    }
}

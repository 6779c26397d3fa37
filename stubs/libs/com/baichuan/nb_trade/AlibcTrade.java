// Plain stand-in for Baichuan's AlibcTrade: the Taobao app's part is not here, so a page is handed on as an ACTION_VIEW intent of its URL.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.blankj.utilcode.util.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlibcTrade {
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /**
     * Opens a suite page (e.g. "suite://bc.suite.basic/bc.template.cart"), with the item, shop,
     * taoke and extra parameters in its query.
     */
    public static void openByCode(Activity activity, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("id", bizParams.getId());
        query.put("shopId", bizParams.getShopId());
        query.put("pid", taokeParams.pid);
        query.put("relationId", taokeParams.relationId);
        if (bizParams.getExtParams() != null) {
            query.putAll(bizParams.getExtParams());
        }
        Uri.Builder uri = Uri.parse(code).buildUpon();
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            if (parameter.getValue() != null) {
                uri.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        open(activity, uri.build(), showParams, callback);
    }

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure(-1, "empty url");
        } else {
            open(activity, Uri.parse(url), showParams, callback);
        }
    }

    /**
     * Unlike Baichuan's SDK, which handles suite codes and taoke links itself, this stub only
     * fires an ACTION_VIEW intent for the URI. It ignores trackParams, and also taokeParams in
     * openByUrl. It reports an ActivityNotFoundException as a failure with code -1.
     */
    private static void open(Activity activity, Uri uri, AlibcShowParams showParams, AlibcTradeCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (showParams.getOpenType() == OpenType.Auto && "taobao".equals(showParams.getClientType()) && AppUtils.isAppInstalled(TAOBAO_PACKAGE)) {
            intent.setPackage(TAOBAO_PACKAGE);
        }
        intent.putExtra("backURL", showParams.getBackUrl());
        try {
            activity.startActivity(intent);
            callback.onSuccess(0);
        } catch (ActivityNotFoundException e) {
            callback.onFailure(-1, e.getMessage());
        }
    }
}

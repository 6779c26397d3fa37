// Plain stand-in for Baichuan's AlibcTradeSDK: there is no SDK to start, so init always succeeds.
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    /**
     * Answers on the main thread after the caller's code has run, as the asynchronous init does.
     */
    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}

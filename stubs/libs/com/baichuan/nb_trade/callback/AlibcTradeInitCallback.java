// Plain stand-in for Baichuan's AlibcTradeInitCallback: the answer of the SDK's init.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}

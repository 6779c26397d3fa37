// Plain stand-in for Baichuan's AlibcTradeCallback: whether a Taobao page could be opened.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}

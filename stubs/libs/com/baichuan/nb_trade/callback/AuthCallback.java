// Plain stand-in for Baichuan's AuthCallback: the answer of the Taobao authorization dialog.
package com.baichuan.nb_trade.callback;

public interface AuthCallback {
    void onSuccess(String code, String message);

    void onError(String code, String msg);
}

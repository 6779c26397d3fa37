// Plain stand-in for Baichuan's AlibcLogger: the SDK's log, written to logcat until AlibcTradeCommon turns it off.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public class AlibcLogger {
    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;

    public static void i(String tag, String msg) {
        if (infoEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (errorEnabled) {
            Log.e(tag, msg);
        }
    }
}

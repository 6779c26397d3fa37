// Plain stand-in for Baichuan's AlibcTradeCommon: the switches of the SDK's log.
package com.alibaba.baichuan.trade.common;

import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

public class AlibcTradeCommon {
    public static void turnOffDebug() {
        AlibcLogger.infoEnabled = false;
    }

    public static void closeErrorLog() {
        AlibcLogger.errorEnabled = false;
    }
}

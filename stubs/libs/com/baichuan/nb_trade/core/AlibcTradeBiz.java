// Plain stand-in for Baichuan's AlibcTradeBiz: the trade part's debug switch, the same log as AlibcTradeCommon's.
package com.baichuan.nb_trade.core;

import com.alibaba.baichuan.trade.common.AlibcTradeCommon;

public class AlibcTradeBiz {
    public static void turnOffDebug() {
        AlibcTradeCommon.turnOffDebug();
    }
}

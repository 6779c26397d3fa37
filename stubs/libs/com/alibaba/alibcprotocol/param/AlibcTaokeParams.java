// Plain stand-in for Baichuan's AlibcTaokeParams: the promoter (taoke) ids credited for a purchase.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public final String pid;
    public String relationId;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }
}

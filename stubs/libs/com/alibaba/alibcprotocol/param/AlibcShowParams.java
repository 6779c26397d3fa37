// Plain stand-in for Baichuan's AlibcShowParams: how a Taobao page is opened.
package com.alibaba.alibcprotocol.param;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AlibcShowParams {
    private OpenType openType;
    /**
     * The app meant to open the page, e.g. "taobao".
     */
    private String clientType;
    /**
     * Where that app returns to.
     */
    private String backUrl;
}

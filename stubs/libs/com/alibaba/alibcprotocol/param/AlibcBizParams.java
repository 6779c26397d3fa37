// Plain stand-in for Baichuan's AlibcBizParams: the item, shop and extra parameters of a Taobao page.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AlibcBizParams {
    private String id;
    private String shopId;
    private Map<String, String> extParams;
}

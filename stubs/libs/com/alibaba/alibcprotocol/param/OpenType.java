// Plain stand-in for Baichuan's OpenType: where a Taobao page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    /**
     * In the client app when it is installed, else in whatever opens the link.
     */
    Auto
}

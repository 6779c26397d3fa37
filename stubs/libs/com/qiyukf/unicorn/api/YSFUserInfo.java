// Plain stand-in for Qiyu's YSFUserInfo: who the chat is with.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}

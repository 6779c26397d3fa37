// Plain stand-in for Qiyu's UICustomization: the chat page's looks.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
    public boolean titleCenter;
    public int titleBackBtnIconResId;
    public boolean hideKeyboardOnEnterConsult;
}

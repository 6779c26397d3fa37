/*
 * Lombok data holder for unionid, nickname, headimgurl and an int sex.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class WeChatInfo {

    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;
}

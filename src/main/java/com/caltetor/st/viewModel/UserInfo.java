/*
 * Response whose data holds one user's profile: id, token, names, image URL, invite and relation
 * codes, and authorization flags stored as ints. It also holds a company id, a creation time in a
 * long, and alipayAccount. Lombok @Data generates all accessors, and every field starts at its
 * Java default until set.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class UserInfo {

    private int status;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String userId;
        private String token;
        private boolean firstLogin;
        private String userName;
        private String userImgUrl;
        private String wechatNickname;
        private int userWechatAuthorization;
        private int userTaobaoAuthorization;
        private String inviteCode;
        private String relationId;
        private String specialId;
        private int companyId;
        private long createTime;
        private String userRealName;
        private String alipayAccount;
    }
}

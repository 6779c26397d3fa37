/*
 * Lombok @Data generates accessors, equals and toString for access_token and openid.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class AccessTokenModel {

    private String access_token;
    private String openid;
}

/*
 * Holds a status, a message and one DataBean of shop score, logo, name and picture strings; Lombok
 * @Data generates the accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class DetailShopMessageModel {

    private int status;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String shipScore;
        private String detailPics;
        private String dsrScore;
        private String shopLogo;
        private String serviceScore;
        private String shopName;

    }
}

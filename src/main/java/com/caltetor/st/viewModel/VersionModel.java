/*
 * Response carrying a version string, its content text and a url, all as strings with Lombok
 * accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class VersionModel {

    private int status;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private String version;
        private String content;
        private String url;
    }
}

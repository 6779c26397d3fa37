/*
 * Response whose data pairs a money string with an integer day count; Lombok generates the
 * accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class TLJMoentModel {

    private int status;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String money;
        private int day;
    }
}

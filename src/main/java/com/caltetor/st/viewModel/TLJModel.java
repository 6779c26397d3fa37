/*
 * Response holding one data object with an int pop, a money string and an endTime long, all with
 * Lombok accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

@Data
public class TLJModel {

    private int status;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private int pop;
        private String money;
        private long endTime;
    }
}

/*
 * The outer class has no members. Its nested DataBean holds applicantTime, amount, applicantStatus
 * and refuseReason, with Lombok accessors.
 */
package com.caltetor.st.viewModel;

import lombok.Data;

public class RecordModel {

    @Data
    public static class DataBean {

        private long applicantTime;
        private double amount;
        private int applicantStatus;
        private String refuseReason;
    }
}

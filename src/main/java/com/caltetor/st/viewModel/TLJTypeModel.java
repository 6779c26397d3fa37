/*
 * Response listing entries that pair a numeric materialId with a display name; Lombok generates
 * the accessors.
 */
package com.caltetor.st.viewModel;

import java.util.List;

import lombok.Data;

@Data
public class TLJTypeModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private int materialId;
        private String name;
    }
}

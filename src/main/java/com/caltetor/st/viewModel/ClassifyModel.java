/*
 * Response wrapper with a status, a message and a list of categories. Each category pairs a
 * numeric cid with its cname and is Serializable.
 */
package com.caltetor.st.viewModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ClassifyModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {

        private int cid;
        private String cname;
    }
}

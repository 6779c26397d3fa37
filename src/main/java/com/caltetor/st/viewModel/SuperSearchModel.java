/*
 * Three-level category tree. Each top entry has a mainName, a selected flag and groups. Each group
 * has a nextName and items, and each item has a sonName and an image URL. The selected flag is the
 * only mutable state besides text and has a Lombok setter.
 */
package com.caltetor.st.viewModel;

import java.util.List;

import lombok.Data;

@Data
public class SuperSearchModel {

    private int status;
    private String msg;
    private List<DataBeanX> data;

    @Data
    public static class DataBeanX {

        private String mainName;
        private boolean selected;
        private List<DataBean> data;

        @Data
        public static class DataBean {

            private String nextName;
            private List<InfoBean> info;

            @Data
            public static class InfoBean {

                private String sonName;
                private String imgurl;
            }
        }
    }
}

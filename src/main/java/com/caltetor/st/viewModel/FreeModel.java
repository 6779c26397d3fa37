/*
 * Response whose data holds a list of goods entries: id, title, picture URL, platform fields, a
 * fixed amount and counters. Lombok @Data generates accessors for the outer class and both nested
 * classes.
 */
package com.caltetor.st.viewModel;

import java.util.List;

import lombok.Data;

@Data
public class FreeModel {

    private int status;
    private DataBean data;

    @Data
    public static class DataBean {

        private List<ListBean> list;

        @Data
        public static class ListBean {

            private String goodsId;
            private String goodsTitle;
            private String goodsPictureUrl;
            private String goodsPlatform;
            private String itemType;
            private double fixedAmount;
            private int totalOrders;
            private int number;
            private int ifLootAll;
        }
    }
}

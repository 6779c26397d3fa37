/*
 * Order record with item details; orderUpdateTime alone is a boxed Long, so it may be null, unlike
 * orderCreateTime.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class OrderBean {

    private String orderId;
    private String orderType;
    private String orderStatus;
    private long orderCreateTime;
    private Long orderUpdateTime;
    private String itemTitle;
    private String itemPicUrl;
    private double itemPrice;
    private double fanliMoney;
    private String type;
}

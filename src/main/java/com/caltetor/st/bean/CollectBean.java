/*
 * Collected item: item id, shopType, title, picture, itemPrice, fanliPrice and creation time.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class CollectBean {

    private String id;
    private String itemId;
    private String shopType;
    private String itemTitle;
    private String itemPic;
    private double itemPrice;
    private double fanliPrice;
    private long createTime;
}

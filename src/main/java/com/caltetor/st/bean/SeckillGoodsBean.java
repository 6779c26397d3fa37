/*
 * Item with title, picture url, itemPrice, welfarePrice, couponUrl and a view count.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class SeckillGoodsBean {

    private String itemTitle;
    private String itempictUrl;
    private double itemPrice;
    private double welfarePrice;
    private String couponUrl;
    private int viewCount;
}

/*
 * Entry with tableId, title and money amount, plus a state code.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class HongBaoBean {

    private String tableId;
    private String title;
    private double money;
    /**
     * 0 未领取，1 已领取
     */
    private int state;
}

/*
 * Prize entry: tableId, ptype code, and money and coin amounts.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class PrizeBean {

    private int tableId;
    private int ptype;
    private double money;
    private int coin;
}

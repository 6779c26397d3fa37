/*
 * Coin record: a title, a coin amount and a creation timestamp.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class CoinDetailedBean {

    private String title;
    private int coin;
    private long createTime;
}

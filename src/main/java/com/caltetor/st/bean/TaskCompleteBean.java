/*
 * Pair of coin counts: coin and totalCoin.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class TaskCompleteBean {

    private int coin;
    private int totalCoin;
}

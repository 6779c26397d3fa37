/*
 * Wallet record: a title, a money amount and a creation timestamp.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class WalletBean {

    private String title;
    private double money;
    private long createTime;
}

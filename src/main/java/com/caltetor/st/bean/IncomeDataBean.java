/*
 * Money totals for today, the month and overall, as doubles.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class IncomeDataBean {

    private double todayMoney;
    private double monthMoney;
    private double totalMoney;
}

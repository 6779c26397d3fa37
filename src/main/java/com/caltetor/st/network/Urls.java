/*
 * Builds fixed page addresses under the "html/" path of the server's host. The constants are
 * computed once, when the class loads, so a later change to the host that RetrofitUtils reads does
 * not update them.
 */
package com.caltetor.st.network;

/** The app's web pages, on the server's address. */
public class Urls {
    private static final String HTML = RetrofitUtils.getHost() + "html/";
    public static final String SERVICE_AGREEMENT = HTML + "agreement.html";
    public static final String SAVE_MONEY_COURSE = HTML + "course.html";
    public static final String H5_SECKILL = HTML + "seckill.html";
    public static final String H5_TTCOIN = HTML + "coin.html";
    public static final String HTML_NEW_USER_7DAY = HTML + "new_user_7day.html";
    public static final String HTML_ORDER_SM = HTML + "order_explain.html";
    public static final String HTML_WITHDRAW_EXPLAIN = HTML + "withdraw_explain.html";
    public static final String SUBSIDY_GUIDE_LINES = HTML + "subsidy.html";
}

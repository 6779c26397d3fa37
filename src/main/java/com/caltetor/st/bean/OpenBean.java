/*
 * Target with an openType code, openObj value, title and picture url.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class OpenBean {

    private int openType;
    private String openObj;
    private String title;
    private String picurl;
}

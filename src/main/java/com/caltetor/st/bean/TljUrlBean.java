/*
 * Wraps one url string, with Lombok getter and setter.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class TljUrlBean {

    private String url;
}

/*
 * Holds two OpenBean lists, adbanner1 and adbanner2, plus int values suite and codeimg.
 */
package com.caltetor.st.bean;

import java.util.List;

import lombok.Data;

@Data
public class ConfigBean {

    private List<OpenBean> adbanner1;
    private List<OpenBean> adbanner2;
    private int suite;
    private int codeimg;
}

/*
 * Task entry with name, title, coin amount and a state code.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class TaskBean {

    private String name;
    private String title;
    private int coin;
    private int state;
}

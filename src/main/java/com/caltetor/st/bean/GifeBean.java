/*
 * All-args row model: image resource id, button text, state and a Runnable.
 */
package com.caltetor.st.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GifeBean {

    private int imgResId;
    private String btnText;
    private int state;
    private Runnable runnable;
}

/*
 * Response envelope: an int status, a message and a payload of type T.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class BaseBean<T> {

    private int status;
    private String msg;
    private T data;
}

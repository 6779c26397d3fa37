/*
 * Holds a single url string, with Lombok accessors.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class ShareBean {

    private String url;
}

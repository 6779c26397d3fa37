/*
 * Holds a single link string, with Lombok accessors.
 */
package com.caltetor.st.bean;

import lombok.Data;

@Data
public class ShareFriendBean {

    private String link;
}

/*
 * Holds one string body, fixed at construction and read through getBody.
 */
package com.caltetor.st.event;

public class EventPush {
    private final String body;

    public EventPush(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}

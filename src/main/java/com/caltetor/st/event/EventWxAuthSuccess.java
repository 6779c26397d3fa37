/*
 * Holds two strings, code and type, fixed at construction and read back through their getters.
 */
package com.caltetor.st.event;

public class EventWxAuthSuccess {
    private final String code;
    private final String type;

    public EventWxAuthSuccess(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}

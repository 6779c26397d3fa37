// Plain stand-in for Qiyu's ConsultSource: where in the app a chat was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String uri, String title, String custom) {
    }
}

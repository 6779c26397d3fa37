/*
 * Reads one query parameter from a URL string and URL-decodes strings. On errors it falls back to
 * an empty string or to the unchanged input.
 */
package com.caltetor.st.utils;

import java.net.URLDecoder;

/**
 * URL 工具类
 */

public class UrlUtils {

    /**
     * Everything after the first '?' is scanned, or the whole string when there is none, because
     * indexOf returns -1 and -1 + 1 = 0. The raw, undecoded value of the first pair starting with
     * name= is returned: "a?x=1&y=2" with "y" gives "2". A missing name gives "", and any
     * exception, such as a null url, also gives "".
     */
    public static String getValueByName(String url, String name) {
        try {
            String value = "";
            String queryString = url.substring(url.indexOf("?") + 1);
            String[] params = queryString.split("&");
            for (String param : params) {
                if (param.startsWith(name + "=")) {
                    value = param.substring(name.length() + 1);
                    break;
                }
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Decodes as UTF-8. If decoding throws, the input is returned unchanged.
     */
    public static String decode(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }


}

/*
 * A single shared instance writes to SPUtils' default store. Booleans are stored as booleans and
 * every other value as its String.valueOf text. A null value is therefore stored as "null", and
 * numbers come back as strings.
 */
package com.caltetor.st.utils;

import com.blankj.utilcode.util.SPUtils;

/** Key-value store on the app's default preferences. */
public class SharedInfo {
    private static final SharedInfo instance = new SharedInfo();

    public static SharedInfo getInstance() {
        return instance;
    }

    public void saveValue(String key, Object value) {
        if (value instanceof Boolean) {
            SPUtils.getInstance().put(key, (Boolean) value);
        } else {
            SPUtils.getInstance().put(key, String.valueOf(value));
        }
    }

    public void remove(String key) {
        SPUtils.getInstance().remove(key);
    }

    /**
     * Removes the entry keyed by the class's fully qualified name, so it pairs with values saved
     * under cls.getName().
     */
    public void remove(Class<?> cls) {
        SPUtils.getInstance().remove(cls.getName());
    }
}

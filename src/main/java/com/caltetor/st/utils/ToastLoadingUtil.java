/*
 * Declares an empty ToastLoadingUtil class with no members.
 */
package com.caltetor.st.utils;

public class ToastLoadingUtil {
}

/*
 * Four page kinds; App.setPage stores the current one statically.
 */
package com.caltetor.st.common;

public enum PageType {
    FREE, Douwu, DouwuDetail, TLJ
}

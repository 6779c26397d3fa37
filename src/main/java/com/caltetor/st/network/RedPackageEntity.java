/*
 * A type with no fields or methods, so its instances carry no data.
 */
package com.caltetor.st.network;

public class RedPackageEntity {
}

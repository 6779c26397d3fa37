/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.caltetor.st.modules.main;

public class EventTaskComplete {
}

/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.caltetor.st.event;

public class EventMessageArrived {
}

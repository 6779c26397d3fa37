/*
 * Integer ids that binding classes use for variables; _all stands for a whole-object change.
 */
package com.caltetor.st;

public class BR {
  public static final int _all = 0;

  public static final int ctrl = 1;

  public static final int vm = 2;
}

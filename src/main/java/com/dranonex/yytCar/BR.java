/*
 * Integer ids for bindable variables and properties; 0 (_all) refers to every property at once.
 */
package com.dranonex.yytCar;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int basebean = 5;

  public static final int bean = 6;

  public static final int clickListener = 7;

  public static final int data = 3;

  public static final int findadapter = 8;

  public static final int home = 9;

  public static final int image = 1;

  public static final int vm = 4;
}

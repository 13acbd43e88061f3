/*
 * Exposes the app's declared permission name as a string constant.
 */
package com.dranonex.yytCar;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.dranonex.yytCar.permission.JPUSH_MESSAGE";
  }
}

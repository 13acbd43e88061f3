package com.dranonex.yytCar;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.dranonex.yytCar";
  public static final String BUILD_TYPE = "debug";
}

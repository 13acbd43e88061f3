package com.dranonex.yytCar;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}

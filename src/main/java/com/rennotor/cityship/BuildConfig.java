package com.rennotor.cityship;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rennotor.cityship";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 336010;
  public static final String VERSION_NAME = "3.36";
}

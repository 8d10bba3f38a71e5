package com.evlario.comm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tutorabc.iTeach";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.evlario.comm";

  public static final int VERSION_CODE = 9;

  public static final String VERSION_NAME = "2.3.0";

  public static final String buglyId = "xxx";

  public static final int apiHostEnv = 1;

  public static final boolean isDev = false;
}

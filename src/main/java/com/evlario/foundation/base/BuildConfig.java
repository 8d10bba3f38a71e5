package com.evlario.foundation.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.evlario.foundation.base";

  public static final int VERSION_CODE = 141;

  public static final String VERSION_NAME = "1.4.1";

  public static final int designSizeInDp = 0;

  public static final boolean fixFontScale = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "generic";
}

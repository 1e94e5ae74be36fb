package net.belvevo.sdk.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.belvevo.sdk.core";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "4.8.3";
  public static final int VERSION_CODE = 40803;
  public static final String SDK_VERSION_MAJOR = "4";
  public static final String SDK_VERSION_MINOR = "8";
  public static final String SDK_VERSION_PATCH = "3";
  public static final int HTTP_CONNECTION_TIME_OUT = 5000;
  public static final int HTTP_DATA_TIME_OUT = 5000;
}

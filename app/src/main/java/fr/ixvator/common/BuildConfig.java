package fr.ixvator.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fr.ixvator.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 74500;
  public static final String VERSION_NAME = "4.34.5.0";
  public static final boolean LOG_ENABLE = false;
  public static final String LOCALHOST_URL = "http://172.17.0.1:8883";
}

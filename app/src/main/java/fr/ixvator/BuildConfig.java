package fr.ixvator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "fr.ixvator";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ixvator";

  public static final int VERSION_CODE = 5143100;

  public static final String VERSION_NAME = "5.143.1";

  public static final Object NULL = null;
}

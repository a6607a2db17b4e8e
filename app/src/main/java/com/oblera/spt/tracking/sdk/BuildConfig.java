package com.oblera.spt.tracking.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblera.spt.tracking.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playservices_9_4_0";
  public static final int VERSION_CODE = 1020999;
  public static final String VERSION_NAME = "1.2.9_playservices_9_4_0";
}

package fr.ixvator.search;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fr.ixvator.search";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 74500;
  public static final String VERSION_NAME = "4.34.5.0";
  public static final String FEATURE_FLAG_DEPOSIT_ESCROW_ACCOUNT_KEY = "deposit_escrow_account";
  public static final boolean FEATURE_FLAG_DEPOSIT_ESCROW_ACCOUNT_VALUE = false;
}

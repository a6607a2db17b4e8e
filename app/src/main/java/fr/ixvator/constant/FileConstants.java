/*
 * Names a file and the SharedPreferences keys the app reads and writes, so every reader and writer
 * of a stored value shares one spelling. The class is a holder only, and its constructor throws.
 */
package fr.ixvator.constant;

public class FileConstants {
    /**
     * Renaming this file name would leave anything already written under the old name unread,
     * since the name is the only link between writes and later reads.
     */
    public static final String SAVED_ADS_FILE = "RenveLioIds.ser";

    /**
     * Preferences are looked up by exact string, so changing any key below orphans the value
     * already stored under the old spelling and readers fall back to their defaults. Keep each key
     * unique; two constants with the same string would read and overwrite one shared entry.
     */
    public static final String SHARED_PREFERENCES_ENVIRONMENT_KEY = "env";
    public static final String SHARED_PREFERENCES_RX_ERROR_HANDLER_KEY = "rx_error_handler";
    public static final String SHARED_PREFERENCES_QA_ON_DEMAND_DOMAIN_KEY = "qa_on_demand_domain";
    public static final String SHARED_PREFERENCES_LEAK_CANARY_KEY = "leak_canary";
    public static final String SHARED_PREFERENCES_MOCK_API_KEY = "mock_api";
    public static final String SHARED_PREFERENCES_STETHO_KEY = "stetho";
    public static final String SHARED_PREFERENCES_STRICT_MODE_KEY = "strict_mode";
    public static final String SHARED_PREFERENCES_AD_INSERTION_NAME = "ad_insertion_name";
    public static final String SHARED_PREFERENCES_AD_INSERTION_EMAIL = "ad_insertion_email";
    public static final String SHARED_PREFERENCES_AD_INSERTION_PHONE = "ad_insertion_phone";
    public static final String SHARED_PREFERENCES_AD_INSERTION_CITY = "ad_insertion_city";
    public static final String SHARED_PREFERENCES_AD_INSERTION_REGION = "ad_insertion_region";
    public static final String SHARED_PREFERENCES_AD_INSERTION_DEPARTMENT = "ad_insertion_department";
    public static final String SHARED_PREFERENCES_AD_INSERTION_ZIPCODE = "ad_insertion_zipcode";
    public static final String SHARED_PREFERENCES_INSERTION_MAP_SHOWCASE_VALUE = "insertion_map_showcase_value";
    public static final String SHARED_PREFERENCES_SEARCH_RESULTS_WHERE_TUTORIAL_VALUE = "search_results_where_tutorial";
    public static final String SHARED_PREFERENCES_AD_VALIDATION_DRAG_AND_DROP_VALUE = "ad_validation_drag_and_drop_value";
    public static final String SHARED_PREFERENCES_DEPOSIT_VERSION_KEY = "deposit_version";
    public static final String SHARED_PREFERENCES_AD_DEFAULT_PRESENTATION_MODE_KEY = "ad_default_presentation_mode";
    public static final String SHARED_PREFERENCES_PRIVATE_ACCOUNT_EMAIL = "private_account_mail";
    public static final String SHARED_PREFERENCES_PRIVATE_ACCOUNT_PASSWORD = "private_account_password";
    public static final String SHARED_PREFERENCES_DIRECT_PAYMENT = "direct_payment";
    public static final String SHARED_PREFERENCES_P2P_BUYER_OFFER_ELIGIBLE_CATEGORIES = "p2p_buyer_offer_eligible_categories";
    public static final String SHARED_PREFERENCES_UID = "uid";

    /**
     * Throws so the class is never instantiated.
     */
    private FileConstants() {
        throw new UnsupportedOperationException();
    }
}

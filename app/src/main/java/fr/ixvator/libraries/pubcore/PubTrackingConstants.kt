/*
 * Holds the fixed strings for custom keyword targeting as compile-time constants on one stateless
 * object, so callers share a single spelling of each key and value instead of repeating literals.
 * Names containing KEY mark keyword names and names containing VALUE mark the strings that go with
 * them. Several groups pair up by name, such as the page type key with the accueil, recherche and
 * annonce values, or the compte key with the account type values. There are no methods and no call
 * order; nothing here ties a value to its key, so that pairing rests only on naming.
 */
package fr.ixvator.libraries.pubcore

object PubTrackingConstants {

    /**
     * Because these are const val, Kotlin inlines each string into the calling code at compile
     * time, so a changed value reaches other modules only once they are recompiled; renaming a
     * constant is harmless, but editing its string changes the keyword itself.
     */
    const val CUSTOM_KEYWORD_KEY_CATEGORY = "cat"
    const val CUSTOM_KEYWORD_KEY_SUBCATEGORY = "subcat"
    const val CUSTOM_KEYWORD_KEY_COMPTE = "compte"
    const val CUSTOM_KEYWORD_KEY_USER_ID = "userid"
    const val CUSTOM_KEYWORD_KEY_REGION = "R"
    const val CUSTOM_KEYWORD_KEY_DEPARTMENT = "D"
    const val CUSTOM_KEYWORD_KEY_CITY = "city"
    const val CUSTOM_KEYWORD_KEY_ZIPCODE = "zipcode"
    const val CUSTOM_KEYWORD_KEY_SLIDE = "slide"
    const val CUSTOM_KEYWORD_KEY_FORMAT = "format"
    const val CUSTOM_KEYWORD_KEY_AD_SAVED = "click_annonce_saved"
    const val CUSTOM_KEYWORD_KEY_BUY = "click_achat"
    const val CUSTOM_KEYWORD_KEY_OFFER = "offer"
    const val CUSTOM_KEYWORD_KEY_SEARCH = "search"

    /**
     * The check-in and check-out keys are datemin and datemax, so they do not follow the
     * base-plus-min/max pattern used by the range keys further down.
     */
    const val CUSTOM_KEYWORD_KEY_CHECKIN = "datemin"
    const val CUSTOM_KEYWORD_KEY_CHECKOUT = "datemax"

    // %s placeholders are filled in with the category values
    const val CUSTOM_KEYWORD_VALUE_CATEGORY = "FR-Ixvator-%s-%s"
    /**
     * With a single %s, for example format(this, "immobilier") gives "FR-Ixvator-immobilier".
     * The two-placeholder variant takes two arguments in order.
     */
    const val CUSTOM_KEYWORD_VALUE_SIMPLE_CATEGORY = "FR-Ixvator-%s"

    /**
     * Page type values that pair with CUSTOM_KEYWORD_KEY_PAGETYPE further down; the annonce
     * variants share the annonce prefix followed by an underscore and the action.
     */
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_HOME = "accueil"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_SEARCH = "recherche"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD = "annonce"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_FAVORITE = "annonce_favori"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_CONTACT = "annonce_contacter"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_P2P = "p2p"
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_DEPOSIT = "annonce_deposer"

    /**
     * Generic on and off values with no key of their own, usable for any switch-like keyword.
     */
    const val CUSTOM_KEYWORD_OFF = "off"
    const val CUSTOM_KEYWORD_ON = "on"

    // Account type values
    const val CUSTOM_KEYWORD_VALUE_COMPTE_NOT_LOGGED_GMA = "0"
    /**
     * The two not-logged constants hold different strings, so a caller must pick the one for its
     * context rather than treat not-logged as a single value.
     */
    const val CUSTOM_KEYWORD_VALUE_COMPTE_NOT_LOGGED_WEBORAMA = "10"
    const val CUSTOM_KEYWORD_VALUE_COMPTE_LOGGED_PART = "1"
    const val CUSTOM_KEYWORD_VALUE_COMPTE_LOGGED_PRO = "2"

    // Bookable
    const val CUSTOM_KEYWORD_KEY_BOOKABLE = "bookable"
    /**
     * Only the false case of bookable has a constant here; any other bookable value has to come
     * from the caller.
     */
    const val CUSTOM_KEYWORD_VALUE_BOOKABLE_FALSE = "0"
    const val CUSTOM_KEYWORD_KEY_BOOK = "click_resa"

    const val CUSTOM_KEYWORD_KEY_MESSAGE = "click_message"

    // PPID
    const val CUSTOM_KEYWORD_PPID = "ppid"

    /**
     * Confirmation and click are values, not keys, and no key in this object is paired with them
     * by name.
     */
    const val CUSTOM_KEYWORD_VALUE_CONFIRM = "confirmation"
    const val CUSTOM_KEYWORD_VALUE_CLICK = "click"

    const val CUSTOM_KEYWORD_KEY_PHONE = "click_numero"
    const val CUSTOM_KEYWORD_KEY_PHONE_NUMBER = "phone"
    const val CUSTOM_KEYWORD_KEY_SMS = "click_numero_sms"
    const val CUSTOM_KEYWORD_KEY_CONTACT = "click_contact"

    // last search
    const val CUSTOM_KEYWORD_KEY_LAST_SEARCH_KEYWORDS = "lsk"

    // Ad subject and user email
    const val CUSTOM_KEYWORD_KEY_AD_SUBJECT = "title"
    const val CUSTOM_KEYWORD_KEY_EMAIL = "email"
    /**
     * The plain email key and the hashed one are distinct strings, so a caller chooses which of
     * the two keywords to fill.
     */
    const val CUSTOM_KEYWORD_KEY_EMAIL_HASHE = "email_hashe"

    // hashed user id
    const val CUSTOM_KEYWORD_HASHED_KEY_USER_ID = "usidh"

    // Latitude & longitude
    const val CUSTOM_KEYWORD_KEY_LATITUDE = "latitude"
    const val CUSTOM_KEYWORD_KEY_LONGITUDE = "longitude"

    // User lat & long
    const val CUSTOM_KEYWORD_KEY_USER_LATITUDE = "lat_user"
    /**
     * These hold the same strings as CUSTOM_KEYWORD_LAT_USER and CUSTOM_KEYWORD_LONG_USER in the
     * Liberty group, so either pair of constants yields the identical keyword.
     */
    const val CUSTOM_KEYWORD_KEY_USER_LONGITUDE = "long_user"

    // offer type
    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_PRO = "pro"
    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_PART = "part"
    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_ALL = "toutes"

    // Ad button click
    const val CUSTOM_KEYWORD_KEY_AD_BUTTON_CLICK = "intent"

    const val CUSTOM_KEYWORD_KEY_AD_TYPE = "ad_type"
    const val CUSTOM_KEYWORD_VALUE_AD_TYPE_OFFER = "offre"
    const val CUSTOM_KEYWORD_VALUE_AD_TYPE_APPLICATION = "demande"

    // Mileage, price, square, cubic_capacity ranges
    const val CUSTOM_KEYWORD_KEY_MILEAGE = "mileage"
    /**
     * Each range key is its base key with min or max appended and no separator, for example price
     * gives pricemin and pricemax; new ranges keep that pattern so both bounds line up with the
     * base key.
     */
    const val CUSTOM_KEYWORD_KEY_MILEAGE_MIN = "mileagemin"
    const val CUSTOM_KEYWORD_KEY_MILEAGE_MAX = "mileagemax"
    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY = "cubic_capacity"
    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY_MIN = "cubic_capacitymin"
    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY_MAX = "cubic_capacitymax"
    const val CUSTOM_KEYWORD_KEY_PRICE = "price"
    const val CUSTOM_KEYWORD_KEY_PRICE_MIN = "pricemin"
    const val CUSTOM_KEYWORD_KEY_PRICE_MAX = "pricemax"
    const val CUSTOM_KEYWORD_KEY_SQUARE = "square"
    const val CUSTOM_KEYWORD_KEY_SQUARE_MIN = "squaremin"
    const val CUSTOM_KEYWORD_KEY_SQUARE_MAX = "squaremax"

    // Geofencing keywords
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_IRIS = "gps_iris"
    /**
     * Every geofencing key shares the gps_ prefix followed by the area name.
     */
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_ZIPCODE = "gps_zipcode"
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_POI = "gps_poi"
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_DEPARTMENT = "gps_departement"
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_REGION = "gps_region"
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_COUNTRY = "gps_pays"

    // Deposit
    const val CUSTOM_KEYWORD_KEY_DEPOSIT = "depot"

    // Search radius
    const val CUSTOM_KEYWORD_KEY_RADIUS_METERS = "rayonkm"

    // Ad native type
    const val CUSTOM_KEYWORD_KEY_NATIVE_TYPE = "native_type"

    // Liberty's project keywords
    const val CUSTOM_KEYWORD_LIBERTY = "liberty"
    /**
     * Each Liberty value comes in an A/B testing form and a configuration form, for example
     * abtesting_liberty and configuration_liberty, and each step value is the matching project
     * value with _displayed added.
     */
    const val CUSTOM_KEYWORD_LIBERTY_PROJECT_NAME = "project_name"
    const val CUSTOM_KEYWORD_LIBERTY_PROJECT_VALUE = "abtesting_liberty"
    const val CUSTOM_KEYWORD_LIBERTY_PROJECT_CONFIGURATION_VALUE = "configuration_liberty"
    const val CUSTOM_KEYWORD_LIBERTY_STEP_NAME = "step_name"
    const val CUSTOM_KEYWORD_LIBERTY_STEP_VALUE = "abtesting_liberty_displayed"
    const val CUSTOM_KEYWORD_LIBERTY_STEP_CONFIGURATION_VALUE = "configuration_liberty_displayed"
    const val CUSTOM_KEYWORD_LIBERTY_VERTICAL = "vertical"
    const val CUSTOM_KEYWORD_LIBERTY_ACTION = "action"
    const val CUSTOM_KEYWORD_LIBERTY_ACTION_VALUE = "event_impression"
    const val CUSTOM_KEYWORD_LIBERTY_ACTION_VALUE_PROPERTY_KEY = "action_value"
    const val CUSTOM_KEYWORD_LAT_USER = "lat_user"
    const val CUSTOM_KEYWORD_LONG_USER = "long_user"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_APPLICATION =
        "experiment_application"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_APPLICATION_VALUE = "adView"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_VARIANT = "experiment_variant"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_VARIANT_BASE = "liberty_"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_NAME = "experiment_name"
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_NAME_VALUE =
        "lbc.advertising.liberty_slot_ad_detail"
    /**
     * These two journey step ids use hyphens, while the matching project values above use
     * underscores, so the two sets of strings are not interchangeable.
     */
    const val CUSTOM_KEYWORD_PLAN_JOURNEY_STEP_ID = "abtesting-liberty-abtest"
    const val CUSTOM_KEYWORD_CONFIGURATION_PLAN_JOURNEY_STEP_ID =
        "abtesting-configuration-liberty"

    // Pub Lib version
    const val CUSTOM_KEYWORD_KEY_PUB_SDK_VERSION = "sdkver"

    // Application version
    const val CUSTOM_KEYWORD_KEY_APPLICATION_VERSION = "lbcver"

    // Vehicle data
    const val CUSTOM_KEYWORD_KEY_VEHICLE_VSP = "vehicle_vsp"
    const val CUSTOM_KEYWORD_KEY_CAR_LICENCE = "car_licence"

    // Page type, consent string and vendor status
    const val CUSTOM_KEYWORD_KEY_PAGETYPE = "pagetype"
    const val CUSTOM_KEYWORD_KEY_CONSENT_STRING = "consent_string"
    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR = "statut_vendor"

    // Keyword platform value
    const val CUSTOM_KEYWORD_KEY_PLATFORM = "device"
    /**
     * The platform value is fixed to app_android and pairs with the device key just above it.
     */
    const val CUSTOM_KEYWORD_VALUE_PLATFORM = "app_android"

    // Device ID
    const val CUSTOM_KEYWORD_KEY_DEVICE_ID = "device_id"

    const val CUSTOM_KEYWORD_KEY_TITLE_ONLY = "title_only"

    const val CUSTOM_KEYWORD_KEY_URGENT_ONLY = "urgent_only"

    /**
     * The registration date range follows the same base-plus-min/max naming as the other range
     * keys, giving regdate, regdatemin and regdatemax.
     */
    const val CUSTOM_KEYWORD_KEY_REGDATE = "regdate"

    const val CUSTOM_KEYWORD_KEY_REGDATE_MIN = "regdatemin"

    const val CUSTOM_KEYWORD_KEY_REGDATE_MAX = "regdatemax"

}

/*
 * Holds the fixed key and value strings for ad-targeting custom keywords, with no logic or state
 * of its own. Every member is a const val String, so Kotlin copies each value into the code that
 * reads it, and a changed value only reaches callers once they are recompiled. Keys and their
 * allowed values sit side by side. The two category templates are format strings: formatting the
 * first with "a" and "b" gives "FR-Ixvator-a-b", and the simple one with "b" gives "FR-Ixvator-b".
 */
package fr.ixvator.libraries.pubcommon.constants

object PubTrackingConstants {

    /**
     * The on/off pair is plain lowercase text rather than a Boolean, like every other value in
     * this object.
     */
    const val CUSTOM_KEYWORD_ON = "on"

    const val CUSTOM_KEYWORD_OFF = "off"

    /**
     * These two keys hold the same strings as CUSTOM_KEYWORD_KEY_USER_LONGITUDE and
     * CUSTOM_KEYWORD_KEY_USER_LATITUDE, so editing one of a pair without the other would make them
     * name different keys.
     */
    const val CUSTOM_KEYWORD_LONG_USER = "long_user"

    const val CUSTOM_KEYWORD_LAT_USER = "lat_user"

    const val CUSTOM_KEYWORD_KEY_CONSENT_STRING = "consent_string"

    /**
     * Account-state values are numeric text: "1" and "2" for the two logged-in variants. There are
     * two distinct not-logged values, "10" under the WEBORAMA name and "0" under the GMA name, so
     * the matching one has to be picked for each.
     */
    const val CUSTOM_KEYWORD_VALUE_COMPTE_LOGGED_PART = "1"

    const val CUSTOM_KEYWORD_VALUE_COMPTE_LOGGED_PRO = "2"

    const val CUSTOM_KEYWORD_VALUE_COMPTE_NOT_LOGGED_WEBORAMA = "10"

    const val CUSTOM_KEYWORD_VALUE_COMPTE_NOT_LOGGED_GMA = "0"

    /**
     * Eleven numbered vendor-status strings run from "statut_vendor1" to "statut_vendor11", and
     * the number in each value matches the word in its name.
     */
    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_ONE = "statut_vendor1"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_TWO = "statut_vendor2"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_THREE = "statut_vendor3"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_FOUR = "statut_vendor4"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_FIVE = "statut_vendor5"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_SIX = "statut_vendor6"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_SEVEN = "statut_vendor7"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_EIGHT = "statut_vendor8"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_NINE = "statut_vendor9"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_TEN = "statut_vendor10"

    const val CUSTOM_KEYWORD_VALUE_STATUS_VENDOR_ELEVEN = "statut_vendor11"

    const val CUSTOM_KEYWORD_PPID = "ppid"

    // 'category' = top category
    const val CUSTOM_KEYWORD_VALUE_CATEGORY = "FR-Ixvator-%s-%s"

    // special case situation where category and subcategory are the same,
    // we only use the latter as a significative value
    const val CUSTOM_KEYWORD_VALUE_SIMPLE_CATEGORY = "FR-Ixvator-%s"

    /**
     * Page-type values: the three ad-action ones extend the plain "annonce" value with an
     * underscore suffix, while the p2p value does not.
     */
    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD = "annonce"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_P2P = "p2p"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_CONTACT = "annonce_contacter"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_DEPOSIT = "annonce_deposer"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_AD_FAVORITE = "annonce_favori"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_HOME = "accueil"

    const val CUSTOM_KEYWORD_VALUE_PAGETYPE_SEARCH = "recherche"

    const val CUSTOM_KEYWORD_VALUE_PLATFORM = "app_android"

    const val CUSTOM_KEYWORD_VALUE_CONFIRM = "confirmation"

    /**
     * Only the false case of bookable is defined here, as "0", the same text as the GMA not-logged
     * account value but meant for a different key.
     */
    const val CUSTOM_KEYWORD_VALUE_BOOKABLE_FALSE = "0"

    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_PART = "part"

    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_PRO = "pro"

    const val CUSTOM_KEYWORD_VALUE_OFFER_TYPE_ALL = "toutes"

    const val CUSTOM_KEYWORD_VALUE_CLICK = "click"

    const val CUSTOM_KEYWORD_VALUE_AD_TYPE_OFFER = "offre"

    const val CUSTOM_KEYWORD_VALUE_AD_TYPE_APPLICATION = "demande"

    /**
     * Holds only the key name for a hashed user id; no hashing happens in this object.
     */
    const val CUSTOM_KEYWORD_HASHED_KEY_USER_ID = "usidh"

    const val CUSTOM_KEYWORD_KEY_PUB_SDK_VERSION = "sdkver"

    const val CUSTOM_KEYWORD_LIBERTY = "liberty"

    const val CUSTOM_KEYWORD_KEY_APPLICATION_VERSION = "lbcver"

    /**
     * The liberty group: step, project and action each come as a name key paired with a matching
     * value constant.
     */
    const val CUSTOM_KEYWORD_PLAN_JOURNEY_STEP_ID = "abtesting-liberty-abtest"

    const val CUSTOM_KEYWORD_LIBERTY_STEP_VALUE = "abtesting_liberty_displayed"

    const val CUSTOM_KEYWORD_LIBERTY_STEP_NAME = "step_name"

    const val CUSTOM_KEYWORD_LIBERTY_PROJECT_VALUE = "abtesting_liberty"

    const val CUSTOM_KEYWORD_LIBERTY_PROJECT_NAME = "project_name"

    const val CUSTOM_KEYWORD_LIBERTY_ACTION_VALUE_PROPERTY_KEY = "action_value"

    const val CUSTOM_KEYWORD_LIBERTY_ACTION_VALUE = "event_impression"

    const val CUSTOM_KEYWORD_LIBERTY_ACTION = "action"

    // keywords for the ad detail experiment
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_NAME = "experiment_name"

    /**
     * Ad-detail experiment: name and application have fixed values here, while the variant value
     * only has a base ending in an underscore.
     */
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_NAME_VALUE =
        "lbc.advertising.liberty_slot_ad_detail"

    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_VARIANT = "experiment_variant"

    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_VARIANT_BASE = "liberty_"

    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_APPLICATION = "experiment_application"

    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_EXPERIMENT_APPLICATION_VALUE = "adView"

    /**
     * Only the key is defined for vertical; no value for it exists in this object.
     */
    const val CUSTOM_KEYWORD_LIBERTY_AD_DETAIL_VERTICAL = "vertical"

    const val CUSTOM_KEYWORD_KEY_DEVICE_ID = "device_id"

    const val CUSTOM_KEYWORD_KEY_SEARCH = "search"

    const val CUSTOM_KEYWORD_KEY_OFFER = "offer"

    const val CUSTOM_KEYWORD_KEY_CITY = "city"

    const val CUSTOM_KEYWORD_KEY_CATEGORY = "cat"

    const val CUSTOM_KEYWORD_KEY_SUBCATEGORY = "subcat"

    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY = "cubic_capacity"

    /**
     * Range filters append "max" or "min" to the base key with no separator, as in
     * "cubic_capacitymax". The same pattern repeats for square, mileage, price and regdate.
     */
    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY_MAX = "cubic_capacitymax"

    const val CUSTOM_KEYWORD_KEY_CUBIC_CAPACITY_MIN = "cubic_capacitymin"

    const val CUSTOM_KEYWORD_KEY_LONGITUDE = "longitude"

    const val CUSTOM_KEYWORD_KEY_LATITUDE = "latitude"

    /**
     * Region and department keys are single uppercase letters, unlike the lowercase keys around
     * them.
     */
    const val CUSTOM_KEYWORD_KEY_REGION = "R"

    const val CUSTOM_KEYWORD_KEY_DEPARTMENT = "D"

    const val CUSTOM_KEYWORD_KEY_PHONE = "click_numero"

    const val CUSTOM_KEYWORD_KEY_SMS = "click_numero_sms"

    const val CUSTOM_KEYWORD_KEY_USER_LONGITUDE = "long_user"

    const val CUSTOM_KEYWORD_KEY_USER_LATITUDE = "lat_user"

    const val CUSTOM_KEYWORD_KEY_PAGETYPE = "pagetype"

    const val CUSTOM_KEYWORD_KEY_AD_TYPE = "ad_type"

    const val CUSTOM_KEYWORD_KEY_SQUARE = "square"

    const val CUSTOM_KEYWORD_KEY_SQUARE_MAX = "squaremax"

    const val CUSTOM_KEYWORD_KEY_SQUARE_MIN = "squaremin"

    const val CUSTOM_KEYWORD_KEY_MILEAGE = "mileage"

    const val CUSTOM_KEYWORD_KEY_MILEAGE_MAX = "mileagemax"

    const val CUSTOM_KEYWORD_KEY_MILEAGE_MIN = "mileagemin"

    const val CUSTOM_KEYWORD_KEY_PRICE = "price"

    const val CUSTOM_KEYWORD_KEY_PRICE_MAX = "pricemax"

    const val CUSTOM_KEYWORD_KEY_PRICE_MIN = "pricemin"

    const val CUSTOM_KEYWORD_KEY_RADIUS_METERS = "rayonkm"

    const val CUSTOM_KEYWORD_KEY_REGDATE = "regdate"

    const val CUSTOM_KEYWORD_KEY_REGDATE_MAX = "regdatemax"

    const val CUSTOM_KEYWORD_KEY_REGDATE_MIN = "regdatemin"

    const val CUSTOM_KEYWORD_KEY_ZIPCODE = "zipcode"

    const val CUSTOM_KEYWORD_KEY_FORMAT = "format"

    const val CUSTOM_KEYWORD_KEY_BOOK = "click_resa"

    /**
     * Checkout maps to "datemax" and checkin (below) to "datemin", reusing the max/min suffix of
     * the range keys.
     */
    const val CUSTOM_KEYWORD_KEY_CHECKOUT = "datemax"

    const val CUSTOM_KEYWORD_KEY_CONTACT = "click_contact"

    const val CUSTOM_KEYWORD_KEY_MESSAGE = "click_message"

    const val CUSTOM_KEYWORD_KEY_CHECKIN = "datemin"

    const val CUSTOM_KEYWORD_KEY_AD_BUTTON_CLICK = "intent"

    const val CUSTOM_KEYWORD_KEY_AD_SAVED = "click_annonce_saved"

    const val CUSTOM_KEYWORD_KEY_AD_SUBJECT = "title"

    const val CUSTOM_KEYWORD_KEY_DEPOSIT = "depot"

    const val CUSTOM_KEYWORD_KEY_BUY = "click_achat"

    const val CUSTOM_KEYWORD_KEY_TITLE_ONLY = "title_only"

    const val CUSTOM_KEYWORD_KEY_URGENT_ONLY = "urgent_only"

    const val CUSTOM_KEYWORD_KEY_PHONE_NUMBER = "phone"

    const val CUSTOM_KEYWORD_KEY_EMAIL = "email"

    /**
     * The hashed email has its own key, separate from the plain "email" key above.
     */
    const val CUSTOM_KEYWORD_KEY_EMAIL_HASHE = "email_hashe"

    const val CUSTOM_KEYWORD_KEY_COMPTE = "compte"

    const val CUSTOM_KEYWORD_KEY_CAR_LICENCE = "car_licence"

    const val CUSTOM_KEYWORD_KEY_VEHICLE_VSP = "vehicle_vsp"

    /**
     * The store id key is "userid", a different key from the hashed "usidh" one.
     */
    const val CUSTOM_KEYWORD_KEY_STORE_ID = "userid"

    const val CUSTOM_KEYWORD_KEY_PLATFORM = "device"

    const val CUSTOM_KEYWORD_KEY_BOOKABLE = "bookable"

    /**
     * The six geofencing keys share the "gps_" prefix and go from country down to iris and poi.
     */
    const val CUSTOM_KEYWORD_KEY_GEOFENCING_COUNTRY = "gps_pays"

    const val CUSTOM_KEYWORD_KEY_GEOFENCING_REGION = "gps_region"

    const val CUSTOM_KEYWORD_KEY_GEOFENCING_DEPARTMENT = "gps_departement"

    const val CUSTOM_KEYWORD_KEY_GEOFENCING_ZIPCODE = "gps_zipcode"

    const val CUSTOM_KEYWORD_KEY_GEOFENCING_IRIS = "gps_iris"

    const val CUSTOM_KEYWORD_KEY_GEOFENCING_POI = "gps_poi"

    const val CUSTOM_KEYWORD_KEY_NATIVE_TYPE = "native_type"
}

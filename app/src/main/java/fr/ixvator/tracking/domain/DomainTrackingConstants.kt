/*
 * Holds the shared tracking vocabulary: data-layer key names, the string values paired with them,
 * event and button names, the two track types, and a helper that joins name segments with "::".
 * Keys and values are plain strings with no link between them in code, so a caller pairs a KEY_
 * constant with the matching VALUE_ constant itself when filling a builder's data layer. TrackType
 * limits Int parameters such as TrackingLibrary.send's type to VIEW or EVENT.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.IntDef

/**
 * Every const val here is inlined into its callers at compile time, so a changed value reaches
 * other modules only once they are rebuilt.
 */
object DomainTrackingConstants {

    /**
     * With SOURCE retention the annotation is dropped after compilation and only lint checks it;
     * at runtime any Int passes through a TrackType parameter.
     */
    @IntDef(VIEW, EVENT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TrackType
    /**
     * VIEW and EVENT must stay distinct, since TrackType accepts exactly these two values and a
     * receiver of send tells the kinds apart by them.
     */
    const val VIEW: Int = 1
    const val EVENT: Int = 2

    /**
     * value of Xiti key_event_page_type param
     */
    const val VALUE_EVENT_PAGE_TYPE = "0"
    /**
     * Page-type values are kept as numeric strings rather than Ints, so they enter the data layer
     * as String like every other value here.
     */
    const val VALUE_EVENT_PAGE_TYPE_AD_VIEW = "2"
    const val VALUE_EVENT_PAGE_TYPE_AD_DEPOSIT = "3"
    const val VALUE_EVENT_PAGE_TYPE_AD_REPLY = "4"
    const val VALUE_EVENT_PAGE_TYPE_ACCOUNT = "5"
    const val VALUE_EVENT_PAGE_TYPE_MY_SEARCH = "7"
    const val VALUE_EVENT_PAGE_TYPE_AD_SEARCH = "8"
    const val VALUE_EVENT_PAGE_TYPE_PRIVACY = "9"
    const val VALUE_EVENT_PAGE_TYPE_MESSAGING = "11"
    const val VALUE_EVENT_PAGE_TYPE_SELLER_LISTING = "14"
    const val VALUE_EVENT_PAGE_TYPE_SHOP_PRO = "15"

    /**
     * xiti keys
     */
    const val KEY_PAGE_NAME = "pagename"
    /**
     * These strings are the literal map keys written into the data layer; renaming a constant is
     * harmless, but changing its string changes what the tracking library receives.
     */
    const val KEY_EVENT_TYPE = "event_type"
    const val KEY_EVENT_NAME = "eventname"
    const val KEY_PAGE_TYPE = "pagetype"
    const val KEY_EVENT_PAGE_TYPE = "event_s2"
    const val KEY_AD_TYPE = "ad_type"
    const val KEY_TRANSACTION_AD_TYPE = "transaction_ad_type"
    const val KEY_OWNER_STORE_ID = "store_id_annonceur"
    const val KEY_CATEGORY = "cat"
    const val KEY_SUB_CATEGORY = "subcat"
    const val KEY_CATEGORY_ID = "cat_id"
    const val KEY_CATEGORY_ID_CLEAN = "cat_id_clean"
    const val KEY_SUB_CATEGORY_ID = "subcat_id"
    const val KEY_SUB_CATEGORY_ID_CLEAN = "subcat_id_clean"
    const val KEY_REGION = "region"
    const val KEY_DEPARTMENT = "departement"
    const val KEY_ZIPCODE = "cp"
    const val KEY_PRICE = "prix"
    const val KEY_RADIUS = "rayonkm"
    const val KEY_LONGITUDE = "longitude"
    const val KEY_LATITUDE = "latitude"
    const val KEY_AD_OPTIONS = "ad_options"
    const val KEY_ORIGINAL_SECTION = "original_section"
    const val KEY_BOOKING_STATUS = "booking_status"
    const val KEY_USER_LOGIN_STATUS = "user_log_custom_var"
    const val KEY_STEP_STATUS = "step_status"
    const val KEY_STEP_NAME = "step_name"
    const val KEY_STEP_NUMBER = "step_number"
    const val KEY_TRACKING_PRIVACY_COOKIES = "tracking_privacy_cookies"
    const val KEY_SELLER_AGREEMENT_SETTINGS = "seller_agreement_settings"
    const val KEY_ERROR_STATUS = "error_status"
    const val KEY_PAGE_URL = "page_url"
    const val KEY_CALL_TYPE = "call_type"
    const val KEY_AD_ID = "adid"
    const val KEY_AD_LIST_ID = "listid"
    /**
     * Holds the same text as VALUE_AD_TYPE_OFFERS, one used as a key and the other as a value; the
     * two constants are independent and can be changed separately.
     */
    const val KEY_AD_OWNER_TYPE = "offres"
    const val KEY_SORT_MODE = "sort_mode"
    const val KEY_DISPLAY_MODE = "display_mode"

    /**
     * used for campaigns param
     */
    const val OPTIN = "optin"
    /**
     * Paired with OPTIN as the two campaign values.
     */
    const val OPTOUT = "optout"

    /**
     * Xiti keys origin, device type.
     */

    const val KEY_DEVICE = "device"

    const val VALUE_DEVICE_SMARTPHONE = "smartphone"
    const val VALUE_DEVICE_TABLET = "tablet"

    /**
     * Xiti keys for user's customer status.
     */
    const val USER_ACCOUNT = "user_account"
    /**
     * These flags are strings, "1" for a private account and "0" for a professional one; the text
     * constants below express the same split in words.
     */
    const val USER_IS_PART = "1"
    const val USER_IS_PRO = "0"
    const val VALUE_USER_ACCOUNT_TYPE_PRIVATE = "part"
    const val VALUE_USER_ACCOUNT_TYPE_PRO = "pro"
    const val AT_INTERNET_VALUE_PRO_ACCOUNT = "Professionnels"
    const val AT_INTERNET_VALUE_PART_ACCOUNT = "Particuliers"
    const val AT_INTERNET_VALUE_USER_LOGGED_IN = "Logged"
    const val AT_INTERNET_VALUE_USER_LOGGED_OUT = "Non Logged"
    /**
     * Priority ads specific tags
     */
    const val KEY_URGENT_ONLY = "urgent_only"
    // tag used to identify that the filter are about title only
    const val KEY_TITLE_ONLY = "title_only"

    /**
     * Offer specific tags
     */
    const val VALUE_AD_TYPE_OFFERS = "offres"
    const val VALUE_AD_TYPE_APPLICATIONS = "demandes"

    /**
     * Automated promo constants
     * Page level keys
     */
    const val KEY_ACTION = "action"
    const val KEY_ACTION_VALUE = "action_value"

    /**
     * Keys/values to be used for onboarding steps
     */
    const val KEY_PROJECT_NAME = "project_name"


    /**
     * Keys for filters
     */
    const val KEY_PATH = "path"
    const val KEY_PATH_TYPE = "path_type"
    const val KEY_SEARCH_FILTERS = "search_filters"
    const val KEY_CITY = "city"
    const val KEY_STORE_ID = "store_id"

    /**
     * Generic values used in a lot of trackers
     */
    const val VALUE_UNDEFINED_UNIVERSE = "16"

    /**
     * general values for the link click action
     */
    const val KEY_CLICK_TYPE = "click_type"
    /**
     * Single-letter click-type values, sent under KEY_CLICK_TYPE.
     */
    const val VALUE_CLICK_TYPE_N = "N"
    const val VALUE_CLICK_TYPE_A = "A"
    const val VALUE_CLICK_TYPE_S = "S"

    const val VALUE_CALL_TYPE_LINK = "link"
    //Value use to separate different environments values in Tealium Broker
    const val VALUE_ENVIRONMENT_DEV = "dev"
    const val VALUE_ENVIRONMENT_QA = "qa"
    const val VALUE_ENVIRONMENT_PROD = "prod"

    const val VALUE_DISPLAY_MODE_MOSAIC = "mosaic"

    /**
     * Button names follow the segment format of buildEventName: buildEventName(BUTTON_PHONE_CLICK,
     * "success") gives "ad_reply::telephone::voir_le_numero::success", equal to
     * BUTTON_PHONE_CLICK_SUCCESS.
     */
    const val BUTTON_PHONE_CLICK_SUCCESS = "ad_reply::telephone::voir_le_numero::success"
    const val BUTTON_PHONE_CLICK_SPAM = "ad_reply::telephone::voir_le_numero::spam"
    const val BUTTON_PHONE_CLICK_FAIL = "ad_reply::telephone::voir_le_numero::fail"
    const val BUTTON_PHONE_CLICK = "ad_reply::telephone::voir_le_numero"
    const val BUTTON_AD_REPLY = "ad_reply::email::envoyer_email"
    const val BUTTON_AD_REPLY_URL_REDIRECTION = "ad_reply::lien::postuler"

    const val VALUE_CATEGORY_ALL = "divers" // divers category
    const val VALUE_SUB_CATEGORY_ALL = "toutes_categories" // category "toutes catégories" from the divers category

    /**
     * Still compiles for existing callers, but each use raises a deprecation warning.
     */
    @Deprecated("Use SearchResultsContainerTracker.TOP_PANEL_CHIP_DISPLAY_MODE instead")
    const val BUTTON_VIEW_LIST = "ad_search::view_list"
    @Deprecated("Use SearchResultsContainerTracker.TOP_PANEL_CHIP_DISPLAY_MODE instead")
    const val BUTTON_VIEW_MOSAIC = "ad_search::view_grid"

    const val EVENT_NAME_AD_SEARCH = "ad_search"
    const val EVENT_NAME_LISTING_WITH_DATES = "add_date_listing_and"
    const val EVENT_NAME_MAPS = "maps"
    /**
     * Names spanning several segments already contain the "::" separator, so passing one as
     * nameStart to buildEventName just adds further segments after it.
     */
    const val EVENT_NAME_SUPPORT_HELP = "support::aide"
    const val EVENT_NAME_SUPPORT_LEGAL_INFOS = "support::infos_legales"
    const val EVENT_NAME_SEARCH_SAVE_DIALOG_CANCEL = "ad_search::sauvegarder_la_recherche::cancel"
    const val EVENT_NAME_SEARCH_SAVE_DIALOG_SAVE = "ad_search::sauvegarder_la_recherche::save"

    const val VALUE_SEARCH_LOCATION_TYPE_WHOLE_FRANCE = "all_france"

    // shipping values, appended at the end of localization field
    const val VALUE_SEARCH_SHIPPABLE_ON = "::shippable::on"
    /**
     * Appended to a location string, for example VALUE_SEARCH_LOCATION_TYPE_WHOLE_FRANCE +
     * VALUE_SEARCH_SHIPPABLE_ON gives "all_france::shippable::on"; the leading "::" is already
     * part of the value.
     */
    const val VALUE_SEARCH_SHIPPABLE_OFF = "::shippable::off"

    const val VALUE_SORT_MODE_BY_DATE = "date"

    const val PAGE_TYPE_SUPPORT = "contenu"
    const val PAGE_TYPE_ACCOUNT = "compte"
    const val PAGE_TYPE_SEARCH_RESULTS = "recherche"
    const val PAGE_TYPE_AD_MANAGEMENT = "annonce_gerer"
    const val PAGE_TYPE_AD_CONTACT = "annonce_contacter"
    const val PAGE_TYPE_AD_DELETION = "annonce_supprimer"

    // departure / deal origin : value among event_type, buyer_delete, seller_delete, none
    const val KEY_DEAL_EXCHANGE_TYPE = "deal_exchange_type"
    // departure / deal sender : value among seller, buyer
    const val KEY_DEAL_SENDER = "deal_initiator"
    const val VALUE_DEAL_SENDER_BUYER = "buyer"

    // google analytics event names for page / screen (google analytics 2.0 interface event)
    // these constants are dedicated to tealium tracking uniquely
    const val EVENT_NAME_TEALIUM_TRACKING_KEYWORD = "pub_android_tracking_keywords"

    // payment type tag
    const val KEY_PAYMENT_TYPE = "payment_type"

    const val VALUE_AUTO_PROMO_LIST_TYPE_ALU = "list_topselling"
    const val VALUE_AUTO_PROMO_LIST_TYPE_CONTENT = "list_content"

    /**
     * Notification types go on the same numeric-string pattern as the page-type values above.
     */
    const val VALUE_EVENT_NOTIFICATION_TYPE_SAVED_ADS = "12"
    const val VALUE_EVENT_NOTIFICATION_TYPE_SAVED_SEARCH = "13"

    const val VALUE_ALL_TRACKING_SCOPES = "all_tracking_scopes"

    const val VALUE_TRANSACTION_AD_TYPE_DIRECTPAYMENT = "achat"

    /**
     * Starts a StringBuilder with nameStart and, for each element of rest in order, appends "::"
     * then the element. With no rest the result is nameStart unchanged;
     * buildEventName("ad_search", "view_list") gives "ad_search::view_list", the same text as
     * BUTTON_VIEW_LIST.
     */
    fun buildEventName(nameStart: String, vararg rest: String): String {
        val eventName = StringBuilder(nameStart)
        // The separator goes before each segment, so the result never ends in "::", although an
        // empty segment still adds one: ("a", "", "b") gives "a::::b".
        rest.forEach { event ->
            eventName.append("::").append(event)
        }
        return eventName.toString()
    }
}

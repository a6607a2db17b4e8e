/*
 * Holds the string keys, values and event names that tracking calls put into their payloads, plus
 * two integer track types and one helper that joins event names. Event names are hierarchical,
 * with parts separated by "::". They are written as literals, composed from other constants, or
 * built at runtime by buildEventName. The class has only static members and refuses to be
 * instantiated. Every String and int field is a compile-time constant, so code compiled against
 * these fields embeds their values, and changing one means rebuilding that code too.
 */
package fr.ixvator.tracking.domaintracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public final class DomainTrackingConstants {

    public static final String VALUE_AUTO_PROMO_LIST_TYPE_ALU = "list_topselling";
    public static final String VALUE_AUTO_PROMO_LIST_TYPE_CONTENT = "list_content";

    public static final String PAGE_TYPE_AD_MANAGEMENT = "annonce_gerer";
    public static final String PAGE_TYPE_AD_DELETION = "annonce_supprimer";
    public static final String PAGE_TYPE_ACCOUNT = "compte";
    public static final String PAGE_TYPE_AD_CONTACT = "annonce_contacter";
    public static final String PAGE_TYPE_SUPPORT = "contenu";

    public static final String PAGE_TYPE_SEARCH_RESULTS = "recherche";
    public static final String VALUE_SEARCH_LOCATION_TYPE_WHOLE_FRANCE = "all_france";

    // Keys

    public static final String KEY_ERROR_STATUS = "error_status";
    // Ads
    public static final String KEY_AD_ID = "adid";
    public static final String KEY_DEPARTMENT = "departement";
    public static final String KEY_AD_LIST_ID = "listid";
    public static final String KEY_ZIPCODE = "cp";
    public static final String KEY_CITY = "city";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_RADIUS = "rayonkm";
    public static final String KEY_PRICE = "prix";
    public static final String KEY_CATEGORY = "cat";
    public static final String KEY_CATEGORY_ID = "cat_id";
    public static final String KEY_SUB_CATEGORY = "subcat";
    public static final String KEY_SUB_CATEGORY_ID = "subcat_id";
    public static final String KEY_PAGE_NAME = "pagename";
    public static final String KEY_PAGE_TYPE = "pagetype";
    /**
     * The field name and the key string differ here: the payload carries "event_s2", so search by
     * that text when matching recorded events to this constant.
     */
    public static final String KEY_EVENT_PAGE_TYPE = "event_s2";
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_PATH = "path";
    public static final String KEY_EVENT_NAME = "eventname";
    public static final String KEY_DISPLAY_MODE = "display_mode";
    public static final String KEY_STEP_NAME = "step_name";
    public static final String KEY_STEP_NUMBER = "step_number";
    public static final String KEY_STEP_STATUS = "step_status";
    /**
     * USER_ACCOUNT has no KEY_ prefix but sits among the keys. USER_IS_PART and USER_IS_PRO are
     * the flag strings "1" and "0", separate from VALUE_USER_ACCOUNT_TYPE_PRIVATE and
     * VALUE_USER_ACCOUNT_TYPE_PRO below, which hold "part" and "pro".
     */
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_IS_PART = "1";
    public static final String USER_IS_PRO = "0";
    public static final String KEY_REGION = "region";
    public static final String KEY_SORT_MODE = "sort_mode";
    public static final String KEY_CALL_TYPE = "call_type";
    public static final String KEY_TRANSACTION_AD_TYPE = "transaction_ad_type";
    public static final String KEY_CLICK_TYPE = "click_type";
    public static final String KEY_OWNER_STORE_ID = "store_id_annonceur";

    public static final String KEY_DEAL_SENDER = "deal_initiator";
    public static final String KEY_DEAL_EXCHANGE_TYPE = "deal_exchange_type";

    // Values
    public static final String VALUE_DEAL_SENDER_BUYER = "buyer";
    /**
     * The click types are single letters, and only the string reaches the payload, so renaming a
     * field is harmless but editing its letter changes what is sent.
     */
    public static final String VALUE_CLICK_TYPE_N = "N";
    public static final String VALUE_CLICK_TYPE_A = "A";
    public static final String VALUE_CLICK_TYPE_S = "S";

    public static final String VALUE_EVENT_TYPE_CLICK = "click";
    public static final String VALUE_EVENT_TYPE_LOAD = "load";
    /**
     * Event page types are digit strings rather than ints, so they go into payloads as text.
     * Across this group, VALUE_UNDEFINED_UNIVERSE and the two notification types, no string
     * repeats (0, 2 to 5, 7 to 9, 11 to 16), so each received value maps back to exactly one
     * constant.
     */
    public static final String VALUE_EVENT_PAGE_TYPE_MY_SEARCH = "7";
    public static final String VALUE_EVENT_PAGE_TYPE_MESSAGING = "11";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_VIEW = "2";
    public static final String VALUE_EVENT_PAGE_TYPE_ACCOUNT = "5";
    public static final String VALUE_AD_TYPE_OFFERS = "offres";
    public static final String VALUE_AD_TYPE_APPLICATIONS = "demandes";
    public static final String VALUE_EVENT_PAGE_TYPE = "0";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_SEARCH = "8";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_DEPOSIT = "3";
    public static final String VALUE_EVENT_PAGE_TYPE_AD_REPLY = "4";
    public static final String VALUE_EVENT_PAGE_TYPE_SELLER_LISTING = "14";
    public static final String VALUE_EVENT_PAGE_TYPE_SHOP_PRO = "15";
    public static final String VALUE_EVENT_PAGE_TYPE_PRIVACY = "9";
    public static final String VALUE_CATEGORY_ALL = "divers";
    public static final String VALUE_SUB_CATEGORY_ALL = "toutes_categories";
    public static final String VALUE_USER_ACCOUNT_TYPE_PRIVATE = "part";
    public static final String VALUE_USER_ACCOUNT_TYPE_PRO = "pro";
    public static final String VALUE_DISPLAY_MODE_MOSAIC = "mosaic";
    public static final String VALUE_SORT_MODE_BY_DATE = "date";
    public static final String VALUE_TRANSACTION_AD_TYPE_DIRECTPAYMENT = "achat";
    public static final String VALUE_TRANSACTION_AD_TYPE_BUYEROFFER = "offre";
    public static final String VALUE_ALL_TRACKING_SCOPES = "all_tracking_scopes";
    public static final String VALUE_UNDEFINED_UNIVERSE = "16";
    public static final String VALUE_EVENT_NOTIFICATION_TYPE_SAVED_ADS = "12";
    public static final String VALUE_EVENT_NOTIFICATION_TYPE_SAVED_SEARCH = "13";
    public static final String VALUE_CALL_TYPE_LINK = "link";
    /**
     * These values already start with the "::" separator, so they can be appended straight onto an
     * event name. Passing one as a part to buildEventName would give a doubled separator, as in
     * "ad_search::::shippable::on".
     */
    public static final String VALUE_SEARCH_SHIPPABLE_ON = "::shippable::on";
    public static final String VALUE_SEARCH_SHIPPABLE_OFF = "::shippable::off";
    public static final String VALUE_ENVIRONMENT_DEV = "dev";
    public static final String VALUE_ENVIRONMENT_PROD = "prod";
    /**
     * The success, spam and fail variants repeat this string as literals instead of appending to
     * it, so editing this value does not update them.
     */
    public static final String BUTTON_PHONE_CLICK = "ad_reply::telephone::voir_le_numero";
    public static final String BUTTON_PHONE_CLICK_SUCCESS = "ad_reply::telephone::voir_le_numero::success";
    public static final String BUTTON_PHONE_CLICK_SPAM = "ad_reply::telephone::voir_le_numero::spam";
    public static final String BUTTON_PHONE_CLICK_FAIL = "ad_reply::telephone::voir_le_numero::fail";
    public static final String BUTTON_AD_REPLY = "ad_reply::email::envoyer_email";
    public static final String BUTTON_AD_REPLY_URL_REDIRECTION = "ad_reply::lien::postuler";
    public static final String KEY_TRACKING_PRIVACY_COOKIES = "tracking_privacy_cookies";
    public static final String OPTIN = "optin";
    public static final String OPTOUT = "optout";

    public static final String KEY_AD_OWNER_TYPE = "offres";
    public static final String KEY_AD_OPTIONS = "ad_options";
    public static final String KEY_TITLE_ONLY = "title_only";
    public static final String KEY_SELLER_AGREEMENT_SETTINGS = "seller_agreement_settings";
    public static final String KEY_SEARCH_FILTERS = "search_filters";
    public static final String KEY_URGENT_ONLY = "urgent_only";

    // Event names
    public static final String EVENT_NAME_AD_SEARCH = "ad_search";
    public static final String EVENT_NAME_AD_ACTIONS_PREFIX = "ad_action";
    public static final String EVENT_NAME_SUPPORT_HELP = "support::aide";
    public static final String EVENT_NAME_MAPS = "maps";
    public static final String EVENT_NAME_CONTACT = "contact";
    public static final String EVENT_NAME_SUPPORT_LEGAL_INFOS = "support::infos_legales";
    public static final String EVENT_NAME_LISTING_WITH_DATES = "add_date_listing_and";
    /**
     * Concatenating two constants still gives a compile-time constant, here
     * "ad_search::sauvegarder_la_recherche::cancel". Renaming EVENT_NAME_AD_SEARCH changes both
     * dialog event names with it.
     */
    public static final String EVENT_NAME_SEARCH_SAVE_DIALOG_CANCEL = EVENT_NAME_AD_SEARCH + "::sauvegarder_la_recherche::cancel";
    public static final String EVENT_NAME_SEARCH_SAVE_DIALOG_SAVE = EVENT_NAME_AD_SEARCH + "::sauvegarder_la_recherche::save";
    public static final String EVENT_NAME_TEALIUM_TRACKING_KEYWORD = "pub_android_tracking_keywords";

    /**
     * These two view names stay available but are marked deprecated, so each use brings a compiler
     * warning.
     */
    @Deprecated
    public static final String BUTTON_VIEW_MOSAIC = "ad_search::view_grid";
    @Deprecated
    public static final String BUTTON_VIEW_LIST = "ad_search::view_list";

    // Joins the event name and its parts with "::"
    public static String buildEventName(@NotNull String eventName, @NotNull String... params) {
        // The builder starts from eventName, so a separator goes only before each part, never at
        // the start or end. For example, buildEventName("ad_search", "filtre", "prix") gives
        // "ad_search::filtre::prix", and with no parts the name comes back unchanged. A null
        // element is appended as the text "null", and a null varargs array throws
        // NullPointerException in the loop.
        StringBuilder stringBuilder = new StringBuilder(eventName);
        for (String param : params) {
            stringBuilder.append("::").append(param);
        }
        return stringBuilder.toString();
    }

    /**
     * Throwing here, rather than only making the constructor private, also stops instantiation
     * through reflection, so the class stays a holder of static members.
     */
    private DomainTrackingConstants() {
        throw new UnsupportedOperationException();
    }

    // Track types
    public static final int VIEW = 1;
    public static final int EVENT = 2;

    /**
     * With SOURCE retention the annotation is dropped from class files and cannot be read at
     * runtime. It has no members and no value restriction, so it marks intent without checking
     * which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
    }
}

/*
 * Defines string constants for bundle page tracking: key names such as path, step, cat_id and
 * ad_poster_type, each followed by the fixed texts grouped under it by name. Keys and values share
 * no state or methods, so callers pick a key and a matching value themselves.
 */
package fr.ixvator.libraries.p2ptracker.bundle

/**
 * Each const val is inlined into calling code at compile time, so editing a text takes effect only
 * in modules rebuilt against the change.
 */
public object LegacyJalteVexConstants {

    /*
     * Common parameters for Bundle page tracking
     */

    public const val BUNDLE_TRACKING_EVENT_NAME_VERTICAL_VALUE: String =
        "p2p"
    /**
     * Followed by four PATH values; the adview light path text starts with bundle_page_, unlike
     * the adview light step texts, which end with bundle_page.
     */
    public const val BUNDLE_TRACKING_PATH_KEY: String =
        "path"
    public const val BUNDLE_TRACKING_PATH_SELLER_PROFILE_VALUE: String =
        "seller_profile"
    public const val BUNDLE_TRACKING_PATH_ADVIEW_VALUE: String =
        "adview"
    public const val BUNDLE_TRACKING_PATH_ADVIEW_LIGHT_VALUE: String =
        "bundle_page_adview_light"
    public const val BUNDLE_TRACKING_PATH_BUNDLE_VALUE: String =
        "bundle_page"
    /**
     * Followed by fourteen STEP values, each joining an action prefix (display_, cta_ or
     * checkbox_) to a screen suffix (seller_profile, adview or bundle_page).
     */
    public const val BUNDLE_TRACKING_STEP_KEY: String =
        "step"
    public const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_SELLER_PROFILE_VALUE: String =
        "display_bundle_seller_profile"
    public const val BUNDLE_TRACKING_STEP_CTA_CREATE_BUNDLE_SELLER_PROFILE_VALUE: String =
        "cta_create_bundle_seller_profile"
    public const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_ADVIEW_VALUE: String =
        "display_bundle_adview"
    public const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_PAGE_VALUE: String =
        "display_bundle_page"
    public const val BUNDLE_TRACKING_STEP_DISPLAY_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE: String =
        "display_adview_light_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_CREATE_BUNDLE_ADVIEW_VALUE: String =
        "cta_create_bundle_adview"
    public const val BUNDLE_TRACKING_STEP_CTA_ADD_ARTICLE_BUNDLE_PAGE_VALUE: String =
        "cta_add_article_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE: String =
        "cta_remove_article_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_REMOVE_FAVORITE_BUNDLE_PAGE_VALUE: String =
        "cta_remove_favorite_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_ADD_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE: String =
        "cta_add_article_adview_light_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_REMOVE_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE: String =
        "cta_remove_article_adview_light_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CTA_BUY_BUNDLE_PAGE_VALUE: String =
        "cta_buy_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CHECKBOX_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE: String =
        "checkbox_remove_article_bundle_page"
    public const val BUNDLE_TRACKING_STEP_CHECKBOX_ADD_ARTICLE_BUNDLE_PAGE_VALUE: String =
        "checkbox_add_article_bundle_page"
    /**
     * The keys from cat_id through items have no value constants here.
     */
    public const val BUNDLE_TRACKING_CAT_ID_KEY: String =
        "cat_id"
    public const val BUNDLE_TRACKING_SUBCAT_ID_KEY: String =
        "subcat_id"
    public const val BUNDLE_TRACKING_AD_LISTID_KEY: String =
        "ad_listid"
    public const val BUNDLE_TRACKING_ITEMS_AVAILABLE_KEY: String =
        "items_available"
    public const val BUNDLE_TRACKING_ITEMS_KEY: String =
        "items"
    /**
     * Followed by its two values, pro and part.
     */
    public const val BUNDLE_TRACKING_AD_POSTER_TYPE_KEY: String =
        "ad_poster_type"
    public const val BUNDLE_TRACKING_AD_POSTER_TYPE_PRO_VALUE: String =
        "pro"
    public const val BUNDLE_TRACKING_AD_POSTER_TYPE_PART_VALUE: String =
        "part"
}

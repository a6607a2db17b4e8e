/*
 * Key and value strings for the bundle tracking map built by JalteVexData.toTrackingDataLayer.
 * Keys end in _KEY; the other constants are values a caller picks. The caller passes an action, an
 * action value, a project name and a step name as arguments, so each tracked point gets its own
 * combination.
 */
package fr.ixvator.libraries.p2ptracker.bundle

object JalteVexConstants {
    /**
     * Values for the action entry; the map stores whichever one the caller passes.
     */
    const val BUNDLE_TRACKING_ACTION_EVENT_CTA_VALUE = "event_cta"
    const val BUNDLE_TRACKING_ACTION_DISPLAY_VALUE = "display"
    const val BUNDLE_TRACKING_ACTION_KEY = "action"
    const val BUNDLE_TRACKING_ACTION_VALUE_KEY = "action_value"
    /**
     * Values for the action_value entry, which is null when the caller passes none.
     */
    const val BUNDLE_TRACKING_ACTION_VALUE_CTA_CREATE_VALUE = "cta_create"
    const val BUNDLE_TRACKING_ACTION_VALUE_CTA_ADD_VALUE = "cta_add"
    const val BUNDLE_TRACKING_ACTION_VALUE_CTA_REMOVE_VALUE = "cta_remove"
    const val BUNDLE_TRACKING_ACTION_VALUE_CTA_BUY_VALUE = "cta_buy"
    const val BUNDLE_TRACKING_ACTION_VALUE_CTA_OFFER_VALUE = "cta_offer"
    const val BUNDLE_TRACKING_AD_LISTID_KEY = "ad_listid"
    /**
     * Key ad_poster_type, filled with pro or part from isPro.
     */
    const val BUNDLE_TRACKING_AD_POSTER_ID_KEY = "ad_poster_type"
    const val BUNDLE_TRACKING_AD_POSTER_TYPE_PRO_VALUE = "pro"
    const val BUNDLE_TRACKING_AD_POSTER_TYPE_PART_VALUE = "part"
    /**
     * items holds the selected item count and items_available the available count, each null when
     * JalteVexData leaves it unset.
     */
    const val BUNDLE_TRACKING_ITEMS_KEY = "items"
    const val BUNDLE_TRACKING_ITEMS_AVAILABLE_KEY = "items_available"
    const val BUNDLE_TRACKING_CATEGORY_KEY = "category"
    /**
     * Value p2p; toTrackingDataLayer itself does not write it into the map.
     */
    const val BUNDLE_TRACKING_EVENT_NAME_VERTICAL_VALUE = "p2p"
    const val BUNDLE_TRACKING_CAT_ID_KEY = "cat_id"
    /**
     * Each journey id is the bdc_domains-bundle- prefix followed by the matching step name further
     * down. For example, this one ends with cta_create_bundle_adview, the value of
     * BUNDLE_TRACKING_STEP_CTA_CREATE_BUNDLE_ADVIEW_VALUE, so changing a step name without its
     * journey id breaks that pairing.
     */
    const val BUNDLE_TRACKING_JOURNEY_CTA_CREATE_BUNDLE_ADVIEW_VALUE = "bdc_domains-bundle-cta_create_bundle_adview"
    const val BUNDLE_TRACKING_JOURNEY_DISPLAY_BUNDLE_ADVIEW_VALUE = "bdc_domains-bundle-display_bundle_adview"
    const val BUNDLE_TRACKING_JOURNEY_CREATE_BUNDLE_SELLER_PROFILE_VALUE = "bdc_domains-bundle-cta_create_bundle_seller_profile"
    const val BUNDLE_TRACKING_JOURNEY_CTA_BUY_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-cta_buy_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_CTA_ADD_ARTICLE_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-cta_add_article_bundle_page"
    /**
     * The checkbox and CTA ids for adding or removing an article differ only in their last part,
     * e.g. checkbox_add_article_bundle_page against cta_add_article_bundle_page.
     */
    const val BUNDLE_TRACKING_JOURNEY_CHECKBOX_ADD_ARTICLE_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-checkbox_add_article_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_CTA_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-cta_remove_article_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_CHECKBOX_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-checkbox_remove_article_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_DISPLAY_BUNDLE_SELLER_PROFILE_VALUE = "bdc_domains-bundle-display_bundle_seller_profile"
    const val BUNDLE_TRACKING_JOURNEY_DISPLAY_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-display_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_DISPLAY_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-display_adview_light_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_CTA_ADD_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-cta_add_article_adview_light_bundle_page"
    const val BUNDLE_TRACKING_JOURNEY_CTA_REMOVE_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "bdc_domains-bundle-cta_remove_article_adview_light_bundle_page"
    /**
     * Four project name values the caller can pass as projectName.
     */
    const val BUNDLE_TRACKING_PROJECT_NAME_KEY = "project_name"
    const val BUNDLE_TRACKING_PROJECT_NAME_ADVIEW_VALUE = "adview"
    const val BUNDLE_TRACKING_PROJECT_NAME_BUNDLE_PAGE_VALUE = "bundle_page"
    const val BUNDLE_TRACKING_PROJECT_NAME_BUNDLE_PAGE_ADVIEW_LIGHT_VALUE = "bundle_page_adview_light"
    const val BUNDLE_TRACKING_PROJECT_NAME_SELLER_PROFILE_VALUE = "seller_profile"
    const val BUNDLE_TRACKING_SUBCAT_ID_KEY = "subcat_id"
    /**
     * Step names mirror the journey ids above without their prefix; the adview light display step
     * sits apart at the end of the object.
     */
    const val BUNDLE_TRACKING_STEP_NAME_KEY = "step_name"
    const val BUNDLE_TRACKING_STEP_CTA_CREATE_BUNDLE_ADVIEW_VALUE = "cta_create_bundle_adview"
    const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_ADVIEW_VALUE = "display_bundle_adview"
    const val BUNDLE_TRACKING_STEP_CTA_CREATE_BUNDLE_SELLER_PROFILE_VALUE = "cta_create_bundle_seller_profile"
    const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_SELLER_PROFILE_VALUE = "display_bundle_seller_profile"
    const val BUNDLE_TRACKING_STEP_CTA_BUY_BUNDLE_PAGE_VALUE = "cta_buy_bundle_page"
    const val BUNDLE_TRACKING_STEP_CTA_ADD_ARTICLE_BUNDLE_PAGE_VALUE = "cta_add_article_bundle_page"
    const val BUNDLE_TRACKING_STEP_CHECKBOX_ADD_ARTICLE_BUNDLE_PAGE_VALUE = "checkbox_add_article_bundle_page"
    const val BUNDLE_TRACKING_STEP_CTA_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE = "cta_remove_article_bundle_page"
    const val BUNDLE_TRACKING_STEP_DISPLAY_BUNDLE_PAGE_VALUE = "display_bundle_page"
    const val BUNDLE_TRACKING_STEP_CHECKBOX_REMOVE_ARTICLE_BUNDLE_PAGE_VALUE = "checkbox_remove_article_bundle_page"
    const val BUNDLE_TRACKING_STEP_CTA_ADD_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "cta_add_article_adview_light_bundle_page"
    const val BUNDLE_TRACKING_STEP_CTA_REMOVE_ARTICLE_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "cta_remove_article_adview_light_bundle_page"
    const val BUNDLE_TRACKING_SUB_CATEGORY_KEY = "sub_category"
    const val BUNDLE_TRACKING_STEP_DISPLAY_ADVIEW_LIGHT_BUNDLE_PAGE_VALUE = "display_adview_light_bundle_page"
}

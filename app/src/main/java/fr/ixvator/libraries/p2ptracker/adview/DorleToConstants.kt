/*
 * Shared string keys and values for the ad view tracking map built by
 * DorleToData.toTrackingDataLayer: each _KEY constant names a map entry, and the _VALUE constants
 * are what may be stored under it. Constants the mapping does not read itself, such as the action
 * and step values, reach the map only when a caller passes them as arguments.
 */
package fr.ixvator.libraries.p2ptracker.adview

object DorleToConstants {
    const val ADVIEW_TRACKING_ACTION_EVENT_CTA_VALUE = "event_cta"
    const val ADVIEW_TRACKING_ACTION_KEY = "action"
    const val ADVIEW_TRACKING_ACTION_VALUE_KEY = "action_value"
    const val ADVIEW_TRACKING_ACTION_VALUE_CTA_STICKY_VALUE = "cta_sticky"
    const val ADVIEW_TRACKING_ACTION_VALUE_CTA_EMBEDDED_VALUE = "cta_embedded"
    const val ADVIEW_TRACKING_AD_LISTID_KEY = "ad_listid"
    const val ADVIEW_TRACKING_AD_PRICE_KEY = "ad_price"
    /**
     * Map key ad_poster_type, set to the pro value when isPro is true and to part otherwise.
     */
    const val ADVIEW_TRACKING_AD_POSTER_ID_KEY = "ad_poster_type"
    const val ADVIEW_TRACKING_AD_POSTER_TYPE_PRO_VALUE = "pro"
    const val ADVIEW_TRACKING_AD_POSTER_TYPE_PART_VALUE = "part"
    const val ADVIEW_TRACKING_PATH_TYPE_KEY = "path_type"
    const val ADVIEW_TRACKING_PATH_TYPE_DIRECT_PURCHASE_VALUE = "direct_purchase"
    const val ADVIEW_TRACKING_CATEGORY_KEY = "category"
    const val ADVIEW_TRACKING_EVENT_NAME_P2P_VALUE = "p2p"
    const val ADVIEW_TRACKING_CAT_ID_KEY = "cat_id"
    const val ADVIEW_TRACKING_JOURNEY_STEP_ID_CTA_STICKY_VALUE = "bdc_domains-adview_cg-cta_sticky"
    const val ADVIEW_TRACKING_JOURNEY_STEP_ID_CTA_EMBEDDED_VALUE =
        "bdc_domains-adview_cg-cta_embedded"
    const val ADVIEW_TRACKING_PROJECT_NAME_KEY = "project_name"
    const val ADVIEW_TRACKING_PROJECT_NAME_ADVIEW_VALUE = "adview"
    const val ADVIEW_TRACKING_SUBCAT_ID_KEY = "subcat_id"
    const val ADVIEW_TRACKING_STEP_NAME_KEY = "step_name"
    const val ADVIEW_TRACKING_STEP_NAME_CTA_PAY_VALUE = "cta_pay_adview"
    const val ADVIEW_TRACKING_SUB_CATEGORY_KEY = "sub_category"
}

/*
 * Flattens a DorleToData and the caller's project, step and action labels into one tracking map
 * keyed by DorleToConstants, always tagging the path as direct_purchase.
 */
@file:JvmName("DorleToDataKt")

package fr.ixvator.libraries.p2ptracker.adview

internal fun DorleToData.toTrackingDataLayer(
    projectName: String,
    stepName: String,
    action: String,
    actionValue: String? = null,
) = with(DorleToConstants) {
    mapOf(
        ADVIEW_TRACKING_PROJECT_NAME_KEY to projectName,
        ADVIEW_TRACKING_STEP_NAME_KEY to stepName,
        ADVIEW_TRACKING_ACTION_KEY to action,
        ADVIEW_TRACKING_ACTION_VALUE_KEY to actionValue,
        ADVIEW_TRACKING_AD_POSTER_ID_KEY to if (isPro) {
            ADVIEW_TRACKING_AD_POSTER_TYPE_PRO_VALUE
        } else ADVIEW_TRACKING_AD_POSTER_TYPE_PART_VALUE,
        ADVIEW_TRACKING_AD_LISTID_KEY to adId?.toLong(),
        ADVIEW_TRACKING_AD_PRICE_KEY to adPrice,
        ADVIEW_TRACKING_CAT_ID_KEY to categoryId,
        ADVIEW_TRACKING_SUBCAT_ID_KEY to null,
        ADVIEW_TRACKING_CATEGORY_KEY to null,
        ADVIEW_TRACKING_SUB_CATEGORY_KEY to null,
        ADVIEW_TRACKING_PATH_TYPE_KEY to ADVIEW_TRACKING_PATH_TYPE_DIRECT_PURCHASE_VALUE,
    )
}

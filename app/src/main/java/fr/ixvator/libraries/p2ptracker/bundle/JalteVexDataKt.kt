/*
 * Flattens a JalteVexData and the caller's project, step and action labels into one bundle
 * tracking map keyed by JalteVexConstants; unlike the ad view mapping, it carries item counts and
 * no price or path type.
 */
@file:JvmName("JalteVexDataKt")

package fr.ixvator.libraries.p2ptracker.bundle

internal fun JalteVexData.toTrackingDataLayer(
    projectName: String,
    stepName: String,
    action: String,
    actionValue: String? = null
) = with(JalteVexConstants) {
    mapOf(
        BUNDLE_TRACKING_PROJECT_NAME_KEY to projectName,
        BUNDLE_TRACKING_STEP_NAME_KEY to stepName,
        BUNDLE_TRACKING_ACTION_KEY to action,
        BUNDLE_TRACKING_ACTION_VALUE_KEY to actionValue,
        BUNDLE_TRACKING_AD_POSTER_ID_KEY to if (isPro) {
            BUNDLE_TRACKING_AD_POSTER_TYPE_PRO_VALUE
        } else BUNDLE_TRACKING_AD_POSTER_TYPE_PART_VALUE,
        BUNDLE_TRACKING_AD_LISTID_KEY to adId?.toLong(),
        BUNDLE_TRACKING_ITEMS_AVAILABLE_KEY to itemsAvailableCount,
        BUNDLE_TRACKING_ITEMS_KEY to itemsSelectedCount,
        BUNDLE_TRACKING_CAT_ID_KEY to null,
        BUNDLE_TRACKING_SUBCAT_ID_KEY to null,
        BUNDLE_TRACKING_CATEGORY_KEY to null,
        BUNDLE_TRACKING_SUB_CATEGORY_KEY to null
    )
}

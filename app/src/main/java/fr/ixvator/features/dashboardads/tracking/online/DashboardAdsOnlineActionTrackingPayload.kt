/*
 * Maps an online ad tracking event to the flat data-layer map sent for analytics.
 */
package fr.ixvator.features.dashboardads.tracking.online

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingPayload

/**
 * Payload builder for events from the Online Ads page of the dashboard ad page
 */
internal object DashboardAdsOnlineActionTrackingPayload : DashboardAdsTrackingPayload<DashboardAdsOnlineActionTrackingEvent> {

    /**
     * The keys are fixed and the category keys are always null. The ad id is parsed to a Long, so
     * a missing or non-numeric id such as "abc" gives null.
     */
    override fun asDataLayer(event: DashboardAdsOnlineActionTrackingEvent): Map<String, Any?> = mapOf(
        "project_name" to event.projectName,
        "step_name" to event.stepName,
        "action" to event.action,
        "action_value" to event.actionValue,
        "path_type" to event.selectionType.type,
        "nb_ads_selected" to event.adsSelectedCount,
        "ad_listid" to event.adListId?.toLongOrNull(),
        "category" to null,
        "cat_id" to null,
        "sub_category" to null,
        "subcat_id" to null,
    )
}

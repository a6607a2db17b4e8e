/*
 * Converts a global load event into the flat data-layer map sent by
 * DashboardAdsGlobalEventTracker.
 */
package fr.ixvator.features.dashboardads.tracking.global

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingPayload

internal object DashboardAdsGlobalLoadTrackingPayload : DashboardAdsTrackingPayload<DashboardAdsGlobalLoadTrackingEvent> {

    /**
     * mapOf keeps null values, so action_value is present even when null.
     */
    override fun asDataLayer(event: DashboardAdsGlobalLoadTrackingEvent): Map<String, Any?> = mapOf(
        "project_name" to event.projectName,
        "step_name" to event.stepName,
        "action" to event.action,
        "action_value" to event.actionValue,
        KEY_AD_POSTER_TYPE to event.adPosterType
    )
}

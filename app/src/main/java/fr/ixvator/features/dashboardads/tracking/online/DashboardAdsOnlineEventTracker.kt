/*
 * Sends an ads-management click to DomainTracker for an online ad action event. trackEvent builds
 * the journey step id from a fixed prefix plus the event's stepId, and builds the data layer
 * through buildDataLayer. buildDataLayer merges the event payload with category entries that are
 * looked up only when the event has a category id. Both methods suspend, so they must be called
 * from a coroutine.
 */
package fr.ixvator.features.dashboardads.tracking.online

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

/**
 * The event's stepId is appended to this prefix, so a stepId "x" gives
 * "ads_management-online_ads_action-x".
 */
const val PLAN_JOURNEY_STEP_ID = "ads_management-online_ads_action-"

class DashboardAdsOnlineEventTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val getCategoryUseCase: TrackingCategoryUseCase
) : DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent> {
    override suspend fun trackEvent(event: DashboardAdsOnlineActionTrackingEvent) {
        domainTracker.sendClick(
            planJourneyStepId = "$PLAN_JOURNEY_STEP_ID${event.stepId}",
            eventName = "ads_management",
            datalayer = buildDataLayer(event)
        )
    }

    private suspend fun buildDataLayer(event: DashboardAdsOnlineActionTrackingEvent): Map<String, Any?> {
        // Without a category id, no lookup runs and only the event payload is sent.
        val categoryMap = if (event.categoryId == null) {
            emptyMap()
        } else {
            getCategoryUseCase.getCategoryAndSubCategoryDatalayerById(event.categoryId.orEmpty())
        }
        // With Map plus, a key found in both maps takes the category map's value.
        return DashboardAdsOnlineActionTrackingPayload.asDataLayer(
            event = event
        ) + categoryMap
    }
}

/*
 * Reports global dashboard-ads load events to the injected DomainTracker as page loads, one call
 * per event.
 */
package fr.ixvator.features.dashboardads.tracking.global

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class DashboardAdsGlobalEventTracker @Inject constructor(
    private val domainTracker: DomainTracker
) : DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent> {

    /**
     * Concatenates the prefix with the event's step id, so OnlineAds yields step id
     * "ads_management-global_load-online_ads".
     */
    override suspend fun trackEvent(event: DashboardAdsGlobalLoadTrackingEvent) = domainTracker.sendPageLoad(
        planJourneyStepId = "$PLAN_JOURNEY_STEP_ID${event.stepId}",
        eventName = "ads_management",
        datalayer = DashboardAdsGlobalLoadTrackingPayload.asDataLayer(event)
    )
}

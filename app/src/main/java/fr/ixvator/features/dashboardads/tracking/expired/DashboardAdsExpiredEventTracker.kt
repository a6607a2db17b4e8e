package fr.ixvator.features.dashboardads.tracking.expired

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

public class DashboardAdsExpiredEventTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val getCategoryUseCase: TrackingCategoryUseCase,
) : DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent> {

    override suspend fun trackEvent(event: DashboardAdsExpiredActionTrackingEvent) {
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID + event.stepId,
            eventName = "ads_management",
            datalayer = buildDataLayer(event),
        )
    }

    /**
     * Without a categoryId, or when the lookup returns null, the result is the plain payload with
     * null category keys.
     */
    suspend fun buildDataLayer(
        event: DashboardAdsExpiredActionTrackingEvent,
    ): Map<String, Any?> {
        // If categoryId is null, there is no category to add to the datalayer.
        event.categoryId ?: return DashboardAdsExpiredActionTrackingPayload.asDataLayer(
            event
        )
        // Build the main datalayer, except category and subcategory.
        val payload = DashboardAdsExpiredActionTrackingPayload.asDataLayer(event)
        // Build the category datalayer part.
        return getCategoryUseCase.getCategoryAndSubCategoryDatalayerById(event.categoryId.orEmpty())
        // Merge the category datalayer part to the main datalayer.
            ?.let(payload::plus)
        // Fallback to the main datalayer (without the category).
            ?: DashboardAdsExpiredActionTrackingPayload.asDataLayer(event)
    }
}

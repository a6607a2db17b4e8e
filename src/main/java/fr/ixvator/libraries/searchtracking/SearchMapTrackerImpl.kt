/*
 * Implements SearchMapTracker by reporting each event as a page load through DomainTracker. The
 * page name is a fixed prefix followed by the event's stepId, and the event name is always
 * "search". The datalayer combines the payload's own entries with the category and subcategory
 * entries looked up from the payload's categoryId.
 */
package fr.ixvator.libraries.searchtracking

import fr.ixvator.libraries.searchtracking.datalayer.SearchMapTrackingPayload
import fr.ixvator.libraries.searchtracking.events.SearchMapTrackingEvent
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

import javax.inject.Inject

internal class SearchMapTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : SearchMapTracker {

    override suspend fun trackEvent(
        event: SearchMapTrackingEvent,
        payload: SearchMapTrackingPayload,

        ) {
        domainTracker.sendPageLoad(
            pageName = "$PLAN_JOURNEY_STEP_ID_PREFIX${event.stepId}",
            eventName = EVENT_NAME,
            datalayer = payload.asDataLayer() +
                    trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(payload.categoryId),
        )
    }

    companion object {
        /**
         * For example, a stepId of 3 gives the page name search-maps_listing-3.
         */
        internal const val PLAN_JOURNEY_STEP_ID_PREFIX = "search-maps_listing-"
        internal const val EVENT_NAME = "search"
    }
}

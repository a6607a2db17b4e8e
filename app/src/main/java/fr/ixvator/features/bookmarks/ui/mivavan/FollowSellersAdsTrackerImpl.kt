/*
 * Reports a page load through DomainTracker with fixed values: a journey step ID, an event name,
 * and a datalayer map holding the step name and path.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class FollowSellersAdsTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : FollowSellersAdsTracker {

    override fun displayPage() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID,
            eventName = EVENT_NAME,
            datalayer = mapOf(
                "step_name" to STEP_NAME,
                "path" to PATH
            )
        )
    }

    private companion object {
        /**
         * Equals EVENT_NAME, PATH and STEP_NAME joined by hyphens, so keep it in step when
         * renaming any of them.
         */
        const val PLAN_JOURNEY_STEP_ID: String = "ident-favorite-home_sellers_ads"
        const val EVENT_NAME = "ident"
        const val STEP_NAME = "home_sellers_ads"
        const val PATH = "favorite"
    }
}

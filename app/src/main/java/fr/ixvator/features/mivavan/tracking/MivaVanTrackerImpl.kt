/*
 * Reports each TrackingAction as a page-load event through DomainTracker, always using the same
 * event name and path. The action supplies the journey step id and the step name that goes into
 * the datalayer.
 */
package fr.ixvator.features.mivavan.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class MivaVanTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : MivaVanTracker {
    override fun trackAction(action: TrackingAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = action.journeyStepId,
            eventName = EVENT_NAME,
            datalayer = mapOf(
                "path" to PATH,
                "step_name" to action.stepName
            )
        )
    }

    companion object {
        const val PATH = "favorite"
        const val EVENT_NAME = "ident"
        const val CLICK_PROFILE_STEP_NAME = "click_profile"
        const val SUMMARY_DISPLAY_STEP_NAME = "summary_seller_ads"
        /**
         * Step ids join the event name, path and step name with hyphens, for example
         * "ident-favorite-summary_seller_ads".
         */
        const val PLAN_JOURNEY_SUMMARY_STEP_ID = "$EVENT_NAME-$PATH-$SUMMARY_DISPLAY_STEP_NAME"
        const val PLAN_JOURNEY_PROFILE_STEP_ID = "$EVENT_NAME-$PATH-$CLICK_PROFILE_STEP_NAME"
    }
}

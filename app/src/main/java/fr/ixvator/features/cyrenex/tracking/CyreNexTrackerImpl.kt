/*
 * Sends one page-load event to the injected DomainTracker on each displayPage call. All
 * identifiers are fixed constants, so every call sends the same event and no state is kept.
 */
package fr.ixvator.features.cyrenex.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class CyreNexTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : CyreNexTracker {

    override fun displayPage() {
        // The datalayer includes action_value as an explicit null entry instead of leaving the key
        // out.
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID,
            eventName = EVENT_NAME,
            datalayer = mapOf(
                "step_name" to STEP_NAME,
                "action" to ACTION,
                "action_value" to null,
                PROJECT_NAME_KEY to PROJECT_NAME
            )
        )
    }

    private companion object {
        const val PLAN_JOURNEY_STEP_ID = "ident-account_settings-account_settings" // [DOMAIN]-[PROJECT]-[STEP]
        const val PROJECT_NAME = "account_settings"
        const val EVENT_NAME = "ident"

        const val STEP_NAME = "homepage"
        const val ACTION = "display"
        const val PROJECT_NAME_KEY = "project_name"
    }
}

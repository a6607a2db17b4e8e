/*
 * Turns each user-report tracking action into one page-load event on the domain tracker, keyed by
 * the action's journey step id.
 */
package fr.ixvator.features.userreport.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class UserReportTrackerImpl @Inject constructor(
    val domainTracker: DomainTracker,
) : UserReportTracker {

    /**
     * Every action shares one event name, and the data layer carries a null error_status for entry
     * and confirmation actions.
     */
    override fun invoke(action: UserReportTrackingAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = action.journeyStepId,
            eventName = EVENT_NAME,
            datalayer = mapOf(
                "path" to action.path,
                "step_name" to action.stepName,
                KEY_ERROR_STATUS to action.errorStatus,
            ),
        )
    }

    private companion object {
        const val EVENT_NAME: String = "ident"
        const val KEY_ERROR_STATUS: String = "error_status"
    }
}

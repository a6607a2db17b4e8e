/*
 * Turns each TrackAction into one page-load event on DomainTracker, keyed by the action's journey
 * step id, with a fixed event name and path.
 */
package fr.ixvator.ixbevel.iban.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class IbanTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
) : IbanTracker {

    override fun invoke(action: TrackAction) {
        // The error_status key is always in the map, holding null for Edit and "*" for Error.
        domainTracker.sendPageLoad(
            action.journeyStepId,
            EVENT_NAME,
            mapOf(
                "path" to PATH,
                "step_name" to action.stepName,
                ERROR_STATUS_KEY to action.errorStatus,
            ),
        )
    }

    companion object {
        private const val ERROR_STATUS_KEY = "error_status"

        private const val PATH = "IBAN_edit"
        private const val EVENT_NAME = "ident"
    }
}

/*
 * Sends one DomainTracker page-load per IbanUpdateTrackAction, using the same event name, path and
 * payload keys as IbanTrackerImpl, so update and entry steps are reported under the same IBAN_edit
 * path.
 */
package fr.ixvator.ixbevel.iban.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class IbanUpdateTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
) : IbanUpdateTracker {

    override fun invoke(action: IbanUpdateTrackAction) {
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

        private const val EVENT_NAME = "ident"
        private const val PATH = "IBAN_edit"
    }
}

package fr.ixvator.features.daltavel.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Sends the e-wallet balance and withdrawing events; each of them is a display, so each goes out
 * as a page load.
 */
class DaltaVelTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {

    fun send(event: Event) {
        domainTracker.sendPageLoad(
            planJourneyStepId = event.planJourneyStepId,
            eventName = event.eventName,
            datalayer = event.dataLayer
        )
    }
}

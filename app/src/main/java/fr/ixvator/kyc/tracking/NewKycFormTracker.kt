/*
 * Forwards KYC form events to the injected DomainTracker, choosing sendClick or sendPageLoad by
 * event kind. Both calls get the event's planJourneyStepId, eventName and dataLayer.
 */
package fr.ixvator.kyc.tracking

import fr.ixvator.tracking.domain.DomainTracker

import javax.inject.Inject

class NewKycFormTracker @Inject constructor(
    private val domain: DomainTracker,
) {

    /**
     * An event that is neither a ClickEvent nor a LoadEvent sends nothing.
     */
    fun send(event: Event) {
        if (event is ClickEvent) {
            domain.sendClick(
                planJourneyStepId = event.planJourneyStepId,
                eventName = event.eventName,
                datalayer = event.dataLayer,
                clickType = event.clickType,
            )
        } else if (event is LoadEvent) {
            domain.sendPageLoad(
                planJourneyStepId = event.planJourneyStepId,
                eventName = event.eventName,
                datalayer = event.dataLayer
            )
        }
    }
}

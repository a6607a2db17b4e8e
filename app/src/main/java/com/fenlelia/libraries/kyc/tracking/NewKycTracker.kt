/*
 * Forwards KYC tracking events to DomainTracker and picks the call by the event's subtype.
 */
package com.fenlelia.libraries.kyc.tracking

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class NewKycTracker @Inject constructor(
    private val domain: DomainTracker
) {
    fun send(event: Event) {
        // Event itself is not sealed, so an implementation that is neither a ClickEvent nor a
        // LoadEvent matches no branch and is never sent.
        when (event) {
            is ClickEvent -> {
                // Only clicks carry a click type. Page loads send the same journey step id, event
                // name and data layer without one.
                domain.sendClick(
                    planJourneyStepId = event.planJourneyStepId,
                    eventName = event.eventName,
                    datalayer = event.dataLayer,
                    clickType = event.clickType
                )
            }

            is LoadEvent -> {
                domain.sendPageLoad(
                    planJourneyStepId = event.planJourneyStepId,
                    eventName = event.eventName,
                    datalayer = event.dataLayer
                )
            }
        }
    }
}

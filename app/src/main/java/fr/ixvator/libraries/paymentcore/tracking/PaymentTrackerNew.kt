/*
 * Forwards payment tracking actions to the domain tracker and picks the call from the action's
 * concrete type. CtaPayAction values go out as navigation clicks and DisplayPaymentEvent values as
 * page loads. Both pass the action's journey step id, event name and data layer.
 */
package fr.ixvator.libraries.paymentcore.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import javax.inject.Inject

internal class PaymentTrackerNew @Inject constructor(
    private val domainTracker: DomainTracker
) {

    /**
     * A PaymentTrackerAction of any other subtype matches neither branch, so nothing is sent.
     */
    fun send(action: PaymentTrackerAction) {
        if (action is CtaPayAction) {
            domainTracker.sendClick(
                planJourneyStepId = action.planStepJourneyId,
                eventName = action.eventName,
                datalayer = action.dataLayer,
                clickType = DomainTrackingClick.ClickType.NAVIGATION
            )
        } else if (action is DisplayPaymentEvent) {
            domainTracker.sendPageLoad(
                planJourneyStepId = action.planStepJourneyId,
                eventName = action.eventName,
                datalayer = action.dataLayer
            )
        }
    }
}

/*
 * Reducer for step two that only raises the IBAN validating flag; the IBAN error reducer sets it
 * back to false along with the error message.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelValidateIbanRemotely1 :
    Function1<StepTwoViewState, SubscriptionBookingState> {

    override fun invoke(it: StepTwoViewState): SubscriptionBookingState {
        return it.copy(
            isIbanValidating = true
        )
    }
}

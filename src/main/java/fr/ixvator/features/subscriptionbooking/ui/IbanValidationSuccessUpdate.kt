/*
 * Stops loading on step two after a successful IBAN validation. Every other field stays untouched,
 * including any error message already shown.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object IbanValidationSuccessUpdate : (StepTwoViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepTwoViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false
        )
    }
}

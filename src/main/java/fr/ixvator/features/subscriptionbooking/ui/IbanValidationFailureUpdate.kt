/*
 * Turns a failed IBAN validation into a step-two state that stops loading and shows the retry
 * error string resource.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object IbanValidationFailureUpdate : (StepTwoViewState) -> SubscriptionBookingState {

    /**
     * All other fields of the state keep their current values.
     */
    override fun invoke(currentState: StepTwoViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false,
            errorMessage = R.string.subscription_booking_error_retry
        )
    }
}

/*
 * Sets the final step's error message to the timeout string resource. isLoading, isSuccess and
 * isFailure are not touched and keep their current values.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object LatestBookingStatusFailureTimeoutUpdate : (StepFinalViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepFinalViewState): SubscriptionBookingState {
        return currentState.copy(
            errorMessage = R.string.subscription_booking_final_timeout_message
        )
    }
}

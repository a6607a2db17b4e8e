/*
 * Returns the final step to a neutral state by turning off the loading, success and failure flags
 * together. The error message and bottom sheet stay as they are.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object LatestBookingStatusFailureResetUpdate : (StepFinalViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepFinalViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false,
            isSuccess = false,
            isFailure = false
        )
    }
}

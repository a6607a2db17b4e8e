/*
 * Marks the final step as succeeded and stops loading. isFailure is not reset here, so it keeps
 * whatever value it had.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object LatestBookingStatusSuccessUpdate : (StepFinalViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepFinalViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false,
            isSuccess = true
        )
    }
}

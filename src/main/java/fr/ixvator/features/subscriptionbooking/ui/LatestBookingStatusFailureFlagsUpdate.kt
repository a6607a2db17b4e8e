/*
 * Sets isLoading to true on the final step's state and changes nothing else. isSuccess, isFailure
 * and any error message keep their values.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object LatestBookingStatusFailureFlagsUpdate : (StepFinalViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepFinalViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = true
        )
    }
}

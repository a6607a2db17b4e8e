/*
 * Only switches off loading on step three after a successful product booking. Any error message
 * shown before stays in place.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object ProductBookingSuccessUpdate : (StepThreeViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepThreeViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false
        )
    }
}

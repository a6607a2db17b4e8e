/*
 * Ends loading on step three after a failed product booking and shows the error message id given
 * at construction.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class ProductBookingFailureUpdate(
    private val errorMessage: Int
) : (StepThreeViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepThreeViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false,
            errorMessage = errorMessage
        )
    }
}

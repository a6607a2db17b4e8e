/*
 * Reducer for step two that clears the pending snack bar message by setting it to null, leaving
 * every other field unchanged.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelResetSnackBarMessage1 : Function1<StepTwoViewState, SubscriptionBookingState> {
    override fun invoke(it: StepTwoViewState): SubscriptionBookingState {
        return it.copy(
            snackBarMessage = null
        )
    }
}

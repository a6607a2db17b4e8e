/*
 * Reducer for the final step that sets the snack bar message to null and keeps the rest of the
 * state as it was.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelResetSnackBarMessage3 : Function1<StepFinalViewState, SubscriptionBookingState> {
    override fun invoke(it: StepFinalViewState): SubscriptionBookingState {
        return it.copy(
            snackBarMessage = null
        )
    }
}

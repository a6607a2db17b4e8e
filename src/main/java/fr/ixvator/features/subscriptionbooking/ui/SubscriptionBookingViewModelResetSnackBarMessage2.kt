/*
 * Reducer for step three that clears the snack bar message to null; it matches the step-two and
 * final-step reset reducers.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelResetSnackBarMessage2 :
    Function1<StepThreeViewState, SubscriptionBookingState> {

    override fun invoke(it: StepThreeViewState): SubscriptionBookingState {
        return it.copy(
            snackBarMessage = null
        )
    }
}

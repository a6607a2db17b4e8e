/*
 * Reducer for step three that marks the product booking as registered; it only ever sets the flag
 * to true and never clears it.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelRegisterProductBooking1 : Function1<StepThreeViewState, SubscriptionBookingState> {
    override fun invoke(it: StepThreeViewState): SubscriptionBookingState {
        return it.copy(
            isProductBookingRegistered = true
        )
    }
}

/*
 * Reducer for the initial step that flips the previous-features visibility flag, so applying it
 * twice returns the flag to its starting value.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelOnTogglePreviousBenefits1 :
    Function1<StepInitialViewState, SubscriptionBookingState> {
    override fun invoke(it: StepInitialViewState): SubscriptionBookingState {
        return it.copy(
            previousFeaturesVisible = !it.previousFeaturesVisible
        )
    }
}

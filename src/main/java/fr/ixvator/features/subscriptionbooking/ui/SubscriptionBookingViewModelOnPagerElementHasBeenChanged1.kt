/*
 * Reducer for the initial step that passes the new pager position into the card view state.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class SubscriptionBookingViewModelOnPagerElementHasBeenChanged1(
    private val index: Int
) : Function1<StepInitialViewState, SubscriptionBookingState> {
    override fun invoke(state: StepInitialViewState): SubscriptionBookingState {
        // The index is the first positional argument of copy, so it lands in the first property
        // declared in the card view state's type.
        return state.copy(cardViewState = state.cardViewState.copy(index))
    }
}

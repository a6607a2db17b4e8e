/*
 * Reducer for the initial booking step that records the user's product package choice. It returns
 * a copy of the state in which only the selected product index has changed.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class SubscriptionBookingViewModelOnPackageSelected1(
    private val packageIndex: Int
) : Function1<StepInitialViewState, SubscriptionBookingState> {

    override fun invoke(it: StepInitialViewState): SubscriptionBookingState {
        // packageIndex is stored exactly as given; nothing here checks it against the number of
        // product types.
        return it.copy(
            productTypes = it.productTypes.copy(
                selectedProductIndex = packageIndex
            )
        )
    }
}

/*
 * Stores the picked product type index in step one's product types and clears the error message.
 * selectedIndexAdVolume is not changed by this pick.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class ProductTypeSelectionUpdate(
    private val index: Int
) : (StepOneViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepOneViewState): SubscriptionBookingState =
        currentState.copy(
            productTypes = currentState.productTypes.copy(selectedIndexProductType = index),
            errorMessage = null
        )
}

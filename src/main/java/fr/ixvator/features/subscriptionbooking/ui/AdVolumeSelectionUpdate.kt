/*
 * Builds the next step-one state when an ad volume is picked. Only the selected ad volume index
 * changes, and any error message on the screen is cleared.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class AdVolumeSelectionUpdate(
    private val index: Int
) : (StepOneViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepOneViewState): SubscriptionBookingState =
        currentState.copy(
            productTypes = currentState.productTypes.copy(selectedIndexAdVolume = index),
            errorMessage = null
        )
}

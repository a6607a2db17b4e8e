/*
 * Does the same ad volume update as step one, but on the initial step's state. It stores the
 * picked index and clears the error message.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class InitialAdVolumeSelectionUpdate(
    private val index: Int
) : (StepInitialViewState) -> SubscriptionBookingState {

    override fun invoke(currentState: StepInitialViewState): SubscriptionBookingState =
        currentState.copy(
            productTypes = currentState.productTypes.copy(selectedIndexAdVolume = index),
            errorMessage = null
        )
}

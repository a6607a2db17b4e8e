/*
 * Puts the final step into a failed, idle state and fills its bottom sheet with the failure header
 * text.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object LatestBookingStatusFailureBottomSheetUpdate : (StepFinalViewState) -> SubscriptionBookingState {

    /**
     * A new BottomSheetViewState replaces any earlier one, with only headerText set. isFailure is
     * not changed here and keeps its current value.
     */
    override fun invoke(currentState: StepFinalViewState): SubscriptionBookingState {
        return currentState.copy(
            isLoading = false,
            isSuccess = false,
            bottomSheetViewState = BottomSheetViewState(
                headerText = R.string.subscription_booking_failure_error_header
            )
        )
    }
}

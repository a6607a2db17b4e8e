/*
 * Opens the salutation bottom sheet from step one and returns the step-one state with only
 * bottomSheetViewState replaced. Each salutation option becomes one entry, and the sheet is titled
 * with the salutation input's label.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetEntry
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelOnSalutationDropdownClicked1 :
    Function1<StepOneViewState, SubscriptionBookingState> {

    override fun invoke(state: StepOneViewState): SubscriptionBookingState {
        // The selected entry is found by comparing each option's text resource with the current
        // input value, which relies on TextResource equality. If no option matches, indexOfFirst
        // yields -1, and that -1 is passed on unchanged as the selected index.
        val selectedIndex =
            state.salutationOptions.indexOfFirst { option -> TextResource.fromStringId(option.resourceId) == state.salutationInput.value }

        val bottomSheetState = BottomSheetViewState(
            entries = state.salutationOptions.map { option ->
                BottomSheetEntry(
                    item = TextResource.fromStringId(option.resourceId)
                )
            },
            selectedEntryIndex = selectedIndex,
            bottomSheetType = BottomSheetViewState.BookingBottomSheetType.Salutation,
            title = state.salutationInput.label
        )
        return state.copy(bottomSheetViewState = bottomSheetState)
    }
}

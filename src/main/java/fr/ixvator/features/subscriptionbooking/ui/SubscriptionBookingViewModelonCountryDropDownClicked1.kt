/*
 * Opens the country bottom sheet on step one from the same allowedCountries list as the country
 * code sheet, differing only in using selectedCountryIndex, the Country type and the country
 * input's label.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetEntry
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.toFlagAndCountryName
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonCountryDropDownClicked1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepOneViewState, SubscriptionBookingState> {
   override fun invoke(
         state: StepOneViewState,
   ): SubscriptionBookingState {
      return state.copy(
            bottomSheetViewState = BottomSheetViewState(
                  entries = state.countryOptions.allowedCountries.map { it.toFlagAndCountryName() }
                        .map { BottomSheetEntry(TextResource.fromString(it)) },
                  selectedIndex = state.countryOptions.selectedCountryIndex,
                  type = BottomSheetViewState.BookingBottomSheetType.Country,
                  label = state.countryInput.label
            )
      )
   }
}

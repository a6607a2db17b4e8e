/*
 * Opens the country code bottom sheet on step one: each allowed country becomes an entry showing
 * its flag and country name, the entry at selectedCountryCodeIndex is marked selected, and the
 * sheet takes the country code input's label.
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

object SubscriptionBookingViewModelonCountryCodeDropDownClicked1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepOneViewState, SubscriptionBookingState> {
   override fun invoke(state: StepOneViewState): SubscriptionBookingState {
      return state.copy(
            bottomSheetViewState = BottomSheetViewState(
                  entries = state.countryOptions.allowedCountries.map { it.toFlagAndCountryName() }
                        .map { BottomSheetEntry(TextResource.fromString(it)) },
                  selectedIndex = state.countryOptions.selectedCountryCodeIndex,
                  type = BottomSheetViewState.BookingBottomSheetType.CountryCode,
                  label = state.countryCodeInput.label
            )
      )
   }
}

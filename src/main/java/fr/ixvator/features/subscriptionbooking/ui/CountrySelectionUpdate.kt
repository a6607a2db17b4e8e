/*
 * Applies a country pick on step one. The chosen index is stored as selectedIndexCountries, and
 * the country input is refilled with the name of the allowed country at that index.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.toCountryName
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class CountrySelectionUpdate(
    private val index: Int
) : (StepOneViewState) -> SubscriptionBookingState {

    /**
     * The index must point at an entry of allowedCountries. Both the field error and the
     * screen-level error message are reset to null.
     */
    override fun invoke(currentState: StepOneViewState): SubscriptionBookingState =
        currentState.copy(
            countryInput = currentState.countryInput.copy(
                error = null,
                value = currentState.countryOptions
                    .allowedCountries[index]
                    .toCountryName()
            ),
            countryOptions = currentState.countryOptions.copy(selectedIndexCountries = index),
            errorMessage = null
        )
}

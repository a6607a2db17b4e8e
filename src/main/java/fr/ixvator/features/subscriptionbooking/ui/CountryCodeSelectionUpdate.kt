/*
 * Applies a country-code pick on step one. The chosen index is stored in the country options, and
 * the country code input is refilled from the allowed country at that index.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.toCountryCode
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

class CountryCodeSelectionUpdate(
    private val index: Int
) : (StepOneViewState) -> SubscriptionBookingState {

    /**
     * The index must point at an entry of allowedCountries. Both the input's own error and the
     * screen-level error message are reset to null.
     */
    override fun invoke(currentState: StepOneViewState): SubscriptionBookingState =
        currentState.copy(
            countryCodeInput = currentState.countryCodeInput.copy(
                error = null,
                value = currentState.countryOptions
                    .allowedCountries[index]
                    .toCountryCode()
            ),
            countryOptions = currentState.countryOptions.copy(selectedIndexCountryCodes = index),
            errorMessage = null
        )
}

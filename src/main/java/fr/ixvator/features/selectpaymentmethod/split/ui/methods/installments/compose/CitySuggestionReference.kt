/*
 * Turns the view model's suggested-city handler into a function value that forwards each selected
 * City unchanged.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.core.references.City

private class CitySuggestionReference(private val receiver: InstallmentsPaymentMethodViewModel) : Function1<City, Unit> {
    override fun invoke(city: City) { receiver.onSelectSuggestedCity(city) }
}

package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.core.references.City

/**
 * Handles city selection from suggestions.
 * Forwards the selected suggested city to the ViewModel.
 *
 * @param viewModel ViewModel handling form state
 */
private class SuggestedCityHandler(private val viewModel: InstallmentsPaymentMethodViewModel) : (City) -> Unit {

    /**
     * The chosen suggestion is handed over whole; filling the form from it is left to the
     * ViewModel.
     */
    override fun invoke(city: City) = viewModel.onSelectSuggestedCity(city)
}

/*
 * Exposes the view model's suggested-city selection handler as a bound function taking a City.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import fr.ixvator.core.references.City

private fun InstallmentsPaymentMethodViewModel.onSelectSuggestedCityReference(): (City) -> Unit = ::onSelectSuggestedCity

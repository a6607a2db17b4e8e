/*
 * Exposes city-suggestion loading as a suspend function value, so callers must invoke it inside a
 * coroutine.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

private fun InstallmentsPaymentMethodViewModel.loadCitySuggestionsReference(): suspend (String) -> Unit = ::loadCitySuggestions

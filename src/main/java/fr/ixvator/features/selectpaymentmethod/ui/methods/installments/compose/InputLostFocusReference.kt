/*
 * Exposes the view model's lost-focus handler, bound to it, as a function taking only the input
 * type.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.model.InputType

private fun InstallmentsPaymentMethodViewModel.onInputLostFocusReference(): (InputType) -> Unit = ::onInputLostFocus

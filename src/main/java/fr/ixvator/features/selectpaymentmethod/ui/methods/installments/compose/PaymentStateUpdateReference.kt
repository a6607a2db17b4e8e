/*
 * Exposes the parent view model's payment-state update handler, bound to that receiver, as a plain
 * function taking a PaymentState.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState

private fun SelectPaymentMethodViewModel.onPaymentStateUpdateReference(): (PaymentState) -> Unit =
    ::onPaymentStateUpdate

/*
 * Unpacks a payment method submit state and passes its method and submitting flag straight to the
 * callback the caller supplies.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethodSubmitState

private suspend fun handleSubmitStateChange(
    paymentMethodSubmitState: PaymentMethodSubmitState,
    onPaymentMethodSubmitStateChange: (paymentMethod: PaymentMethod, isSubmitting: Boolean) -> Unit
) {
    // The first component must be a PaymentMethod and the second a Boolean, or the call below
    // would not compile.
    val (paymentMethod, isSubmitting) = paymentMethodSubmitState

    onPaymentMethodSubmitStateChange(paymentMethod, isSubmitting)
}

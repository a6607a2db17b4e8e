package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethodSubmitState

/**
 * Handles submit state changes for payment methods.
 * Notifies when submission state changes for a specific payment method.
 *
 * @param onSubmittableChange Callback invoked when submit state changes
 */
private class PaymentMethodSubmitStateHandler(private val onSubmittableChange: (PaymentMethod, Boolean) -> Unit) {

    fun handle(event: PaymentMethodSubmitState) {
        // Destructures the state positionally, so the first component must be the payment method
        // and the second the submittable flag.
        val (paymentMethod, isSubmittable) = event
        // Forwards every state, including an unchanged one, without filtering out repeats.
        onSubmittableChange(paymentMethod, isSubmittable)
    }
}

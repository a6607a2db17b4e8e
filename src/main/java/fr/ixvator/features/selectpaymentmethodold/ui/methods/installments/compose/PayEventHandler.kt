package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.model.event.PayEvent

/**
 * Handles payment events for installment payment methods.
 * Processes PayEvent and triggers payment action if the event matches this payment method.
 *
 * @param paymentMethod The current installment payment method
 * @param viewModel ViewModel handling payment processing
 */
private class PayEventHandler(
    private val paymentMethod: InstallmentsPaymentMethod,
    private val viewModel: InstallmentsPaymentMethodViewModel,
) {

    fun handle(event: PayEvent) {
        // Relies on equality of payment methods: a PayEvent aimed at another method is ignored, so
        // only the selected method's handler starts a payment.
        if (event.selectedPaymentMethod == paymentMethod) {
            // Order id and amount come straight from the event, so this handler never computes or
            // checks them.
            viewModel.onPay(
                orderId = event.orderId,
                amount = event.amount
            )
        }
    }
}

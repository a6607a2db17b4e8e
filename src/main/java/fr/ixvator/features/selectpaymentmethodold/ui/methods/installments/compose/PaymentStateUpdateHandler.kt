package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState

/**
 * Handles payment state updates from the installment payment flow.
 * Propagates updates to the parent ViewModel.
 *
 * @param viewModel Parent ViewModel for payment method selection
 */
private class PaymentStateUpdateHandler(private val viewModel: SelectPaymentMethodViewModel) {

    /**
     * Suspending, so it must be called from a coroutine; it returns whatever the parent update
     * returns.
     */
    suspend operator fun invoke(paymentState: PaymentState) = viewModel.onPaymentStateUpdate(paymentState)
}

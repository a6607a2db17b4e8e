/*
 * Turns a PayPlug 3DS redirect result into a payment state for this view model's transactionId.
 * Success maps to Accepted and Error to Refused, and the state is then sent through the
 * interactor.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState

internal suspend fun CardPayPlugViewModel.handleThreeDsRedirect(result: Payplug3dsWebViewViewModel.Payplug3dsRedirectResult) {
    val state = when (result) {
        is Payplug3dsWebViewViewModel.Payplug3dsRedirectResult.Success -> {
            PaymentState.Accepted(transactionId)
        }

        is Payplug3dsWebViewViewModel.Payplug3dsRedirectResult.Error -> {
            PaymentState.Refused(transactionId)
        }
    }
    interactor.send(state)
}

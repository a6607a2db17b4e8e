/*
 * Turns a web view redirect result into an accepted or refused payment state for the screen's
 * current transaction.
 */
package payment.installments

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewViewModel.InstallmentsRedirectResult
import fr.ixvator.libraries.paymentcore.model.PaymentState

/**
 * Sends the payment state matching the redirect result of the installments web view.
 */
internal class InstallmentsRedirectHandler(
    private val screen: InstallmentsPaymentMethodBaseViewModel,
    private val redirectResult: InstallmentsRedirectResult
) {

    /**
     * Success maps to Accepted and Error to Refused. Both carry the screen's transaction id, and
     * both go out on refusalEvents.
     */
    suspend fun handle() = screen.refusalEvents.send(
        when (redirectResult) {
            is InstallmentsRedirectResult.Success -> PaymentState.Accepted(transactionId = screen.transactionData.transaction.id)
            is InstallmentsRedirectResult.Error -> PaymentState.Refused(transactionId = screen.transactionData.transaction.id)
        }
    )
}

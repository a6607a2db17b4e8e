/*
 * Asks the repository for a PayPal redirect. On success it emits a web view event with the
 * returned URL and the Custom Tabs flag; on failure it reports the transaction as Refused.
 */
package app.soldalia.paypal

import app.featureflags.UseChromeCustomTabsForPaypal
import app.outcome.Outcome
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.libraries.paymentcore.model.PaymentState
import java.util.UUID

class SubmitEWalletPaymentAction(
    private val viewModel: SplitPaymentWebViewModel,
    private val transactionId: String,
    private val amount: Price?,
    private val deduction: EWalletDeduction?
) {
    suspend operator fun invoke() {
        // UUID.fromString throws on a malformed transactionId before any request is made, and a
        // null deduction sends a null walletCreditDeduction.
        when (val result = viewModel.paymentRepository.requestPayPalRedirect(
            transactionId = UUID.fromString(transactionId),
            walletCreditDeduction = deduction?.amount,
            orderAmount = amount,
        )) {
            is Outcome.Success -> {
                // The flag is read at send time, and send waits until a webViewEventFlow collector
                // receives the event.
                viewModel.webViewEventChannel.send(
                    element = ShowPayPalWebViewEvent(
                        redirectUri = result.value.redirectUrl,
                        useChromeCustomTabs = UseChromeCustomTabsForPaypal.instance.isEnabled()
                    )
                )
            }

            is Outcome.Failure -> viewModel.paymentStateChannel.send(
                element = PaymentState.Refused(transactionId = transactionId)
            )
        }
    }
}

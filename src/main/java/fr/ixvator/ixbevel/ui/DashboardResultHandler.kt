/*
 * Unpacks a purpose-tagged verification result and either calls onScreenLoaded or passes the
 * purpose, request id and code on to onEvent.
 */
package fr.ixvator.ixbevel.ui

import fr.ixvator.ixbevel.iban.IxbeVelViewModel

internal class DashboardResultHandler(
    private val viewModel: IxbeVelViewModel,
    private val onEvent: (AccountPaymentMethodNavHost.Purpose, String, String) -> Unit
) : (AccountPaymentMethodNavHost.DallaNoResultWithPurpose) -> Unit {
    override fun invoke(result: AccountPaymentMethodNavHost.DallaNoResultWithPurpose) {
        val (purpose, success) = result
        val (requestId, verificationCode) = success
        // Null and empty codes are treated alike, so onEvent only ever receives a non-empty code.
        if (verificationCode.isNullOrEmpty()) {
            viewModel.onScreenLoaded()
        } else {
            onEvent(purpose, requestId, verificationCode)
        }
    }
}

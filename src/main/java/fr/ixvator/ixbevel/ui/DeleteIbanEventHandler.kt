/*
 * Turns one delete-code request result into either a navigation callback or a localized error
 * string.
 */
package fr.ixvator.ixbevel.ui

import android.content.res.Resources

import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.features.dallano.args.DallaNoArgs

public class DeleteIbanEventHandler(
    private val onEvent: (args: DallaNoArgs, purpose: AccountPaymentMethodNavHost.Purpose) -> Unit,
    private val host: AccountPaymentMethodNavHost,
    private val onError: (message: String) -> Unit,
    private val resources: Resources,
) {
    public suspend fun invoke(event: IxbeVelViewModel.RequestIbanDeleteCodeEvent) {
        // Success is converted by the host and forwarded with Purpose.Delete. Failure passes
        // nothing on, so every failure shows the same technical-exception string, whatever caused
        // it.
        when (event) {
            is IxbeVelViewModel.RequestIbanDeleteCodeEvent.Success -> onEvent(
                host.toDallaNoArgs(event),
                AccountPaymentMethodNavHost.Purpose.Delete
            )

            is IxbeVelViewModel.RequestIbanDeleteCodeEvent.Failure -> onError(
                resources.getString(R.string.account_payment_methods_update_iban_technical_exception)
            )
        }
    }
}

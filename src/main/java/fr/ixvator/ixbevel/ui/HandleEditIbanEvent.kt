/*
 * Turns one edit-code request event into a UI reaction. On success, the host converts the event
 * into verification arguments, which are sent with the Edit purpose. On failure, network and
 * technical errors are mapped to localized messages and passed to onError.
 */
package fr.ixvator.ixbevel.ui

import android.content.res.Resources

import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError
import fr.ixvator.features.dallano.args.DallaNoArgs

internal fun handleEditIbanEvent(
    event: IxbeVelViewModel.RequestIbanEditCodeEvent,
    onEvent: (DallaNoArgs, AccountPaymentMethodNavHost.Purpose) -> Unit,
    host: AccountPaymentMethodNavHost,
    onError: (String) -> Unit,
    resources: Resources
) {
    when (event) {
        is IxbeVelViewModel.RequestIbanEditCodeEvent.Success -> {
            onEvent(host.toDallaNoArgs(event), AccountPaymentMethodNavHost.Purpose.Edit)
        }
        is IxbeVelViewModel.RequestIbanEditCodeEvent.Failure -> {
            // Any other error kind leads to no message, so onError is not called for it.
            when (event.error) {
                is UpdateIbanError.Network -> onError(
                    resources.getString(
                        R.string.account_payment_methods_update_iban_network_exception
                    )
                )
                is UpdateIbanError.Technical -> onError(
                    resources.getString(
                        R.string.account_payment_methods_update_iban_technical_exception
                    )
                )
                else -> {}
            }
        }
    }
}

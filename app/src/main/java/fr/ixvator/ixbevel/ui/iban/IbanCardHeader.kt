/*
 * Renders the IBAN payment-method card header by passing a localized title and description to the
 * shared PaymentMethodsCardHeader, forwarding the caller's action unchanged.
 */
package fr.ixvator.ixbevel.ui.iban

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.ui.HeaderAction
import fr.ixvator.ixbevel.ui.PaymentMethodsCardHeader

@Composable
fun IbanCardHeader(
    action: HeaderAction
) {
    PaymentMethodsCardHeader(
        title = stringResource(R.string.account_payment_methods_validate_iban_hint),
        description = stringResource(R.string.account_payment_methods_iban_card_description),
        action = action
    )
}

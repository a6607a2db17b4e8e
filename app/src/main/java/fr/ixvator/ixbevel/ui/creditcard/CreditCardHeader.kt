/*
 * Builds the credit card section header by passing the localized title and description strings to
 * the shared PaymentMethodsCardHeader.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.ui.HeaderAction
import fr.ixvator.ixbevel.ui.PaymentMethodsCardHeader

/**
 * The action defaults to HeaderAction.None, which both no-argument callers in this package rely
 * on.
 */
@Composable
internal fun CreditCardHeader(
    action: HeaderAction = HeaderAction.None
) {
    PaymentMethodsCardHeader(
        title = stringResource(id = R.string.account_payment_methods_credit_card_new_title),
        description = stringResource(id = R.string.account_payment_methods_credit_card_text),
        action = action
    )
}

/*
 * Supplies the label of a card payment method row by delegating entirely to
 * CardPaymentMethodHeader in the row's scope.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CardPaymentMethodItemLabel() {
    CardPaymentMethodHeader()
}

/*
 * Renders the credit card header with defaults, giving the same output as CreditCardHeaderOther.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable

@Composable
internal fun CreditCardHeaderPreview() {
    CreditCardHeader()
}

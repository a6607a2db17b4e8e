/*
 * Shows the credit card header with its default HeaderAction.None action.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.runtime.Composable

@Composable
internal fun CreditCardHeaderOther() {
    CreditCardHeader()
}

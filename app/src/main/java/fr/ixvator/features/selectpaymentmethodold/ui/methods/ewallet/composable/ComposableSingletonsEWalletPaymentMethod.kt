/*
 * Holds one reusable composable lambda that draws the e-wallet payment method header inside a row.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEWalletPaymentMethodKt {
  val lambda_1: @Composable RowScope.() -> Unit = {
    EWalletPaymentMethodHeader()
  }
}

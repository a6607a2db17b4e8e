/*
 * Holds one reusable column-scoped composable lambda that draws the e-wallet body with a fixed
 * sample Success balance, the same one the body preview uses.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodViewModel

internal object ComposableSingletonsEWalletPaymentMethodBodyKt {
  /**
   * Builds the balance state directly, so no view model is needed.
   */
  val lambda_1: @Composable ColumnScope.() -> Unit = {
    EWalletPaymentMethodBody(
      state = EWalletPaymentMethodViewModel.EWalletBalanceState.Success(Price(5000)),
      modifier = Modifier.fillMaxWidth()
    )
  }
}

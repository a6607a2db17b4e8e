/*
 * Builds the e-wallet entry of the payment method list by giving PaymentMethodItem the EWallet
 * method, the header row and a body driven by the balance state.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.compose.PaymentMethodItem
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodViewModel

@Composable
fun EWalletPaymentMethod(
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    state: EWalletPaymentMethodViewModel.EWalletBalanceState?,
    modifier: Modifier = Modifier,
) {
    // The item is enabled even when state is null, because the nullable state only passes on to
    // the body. onSelect becomes the click handler.
    PaymentMethodItem(
        paymentMethod = PaymentMethod.EWallet,
        isSelected = isSelected,
        onClick = onSelect,
        header = { EWalletPaymentMethodHeader() },
        content = { EWalletPaymentMethodBody(state = state) },
        modifier = modifier,
        isEnabled = true,
    )
}

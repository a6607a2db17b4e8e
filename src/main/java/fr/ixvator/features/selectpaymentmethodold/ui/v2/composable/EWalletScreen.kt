/*
 * Builds the e-wallet payment screen by filling the PaymentDetailScreen template. It supplies an
 * e-wallet title, a centred label as header and the e-wallet body, and passes the modifier, price
 * summary and pay callback through unchanged.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable.EWalletPaymentMethodBody
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

/**
 * The state may be null and is handed as is to EWalletPaymentMethodBody.
 */
@Composable
internal fun EWalletScreen(
    modifier: Modifier = Modifier,
    state: EWalletPaymentMethodViewModel.EWalletBalanceState?,
    priceSummary: PriceSummary,
    onPayClick: () -> Unit
) {
    // The pay button is fixed to PayButtonState.Enable, so this screen never shows the Loading
    // state, whatever the balance state is. The title uses the pay-with-e-wallet string, while the
    // header uses the separate e-wallet label string.
    PaymentDetailScreen(
        modifier = modifier,
        screenTitle = stringResource(id = R.string.select_payment_method_old_pay_with_e_wallet),
        payButtonState = PayButtonState.Enable,
        priceSummary = priceSummary,
        onPayClick = onPayClick,
        headerComposable = {
            Text(
                text = stringResource(R.string.select_payment_method_old_ewallet_label),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline2,
                textAlign = TextAlign.Center
            )
        },
        methodBodyContent = { EWalletPaymentMethodBody(state) }
    )
}

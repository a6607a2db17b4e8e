/*
 * Draws one row of the e-wallet payment option, with a caption label at the start and the wallet
 * balance at the end. The balance text depends on the nullable balance state. Only a Success state
 * shows its formatted amount. Null or any other state shows a placeholder string. A preview
 * function draws the row inside PreviewTheme with a Success sample.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodViewModel
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
fun EWalletPaymentMethodBody(
    state: EWalletPaymentMethodViewModel.EWalletBalanceState?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its settings apply before the full width and the 16dp
    // side and 24dp bottom padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.select_payment_method_old_ewallet_available_amount),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption
        )
        Text(
            text = when (state) {
                is EWalletPaymentMethodViewModel.EWalletBalanceState.Success -> state.amount.toString(true, true)
                else -> stringResource(id = R.string.select_payment_method_old_ewallet_amount_placeholder)
            },
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

/**
 * Lets the IDE preview the row without a view model by building the Success state inline.
 */
@Preview
@Composable
fun EWalletPaymentMethodBodyPreview() {
    PreviewTheme {
        EWalletPaymentMethodBody(
            state = EWalletPaymentMethodViewModel.EWalletBalanceState.Success(Price(5_000)),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

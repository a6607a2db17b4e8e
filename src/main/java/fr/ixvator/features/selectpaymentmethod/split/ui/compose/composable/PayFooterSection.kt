/*
 * Renders the checkout footer: a top shadow, then a row holding a label and the total amount on
 * the left and a filled pay button on the right. Everything it shows comes from the PayFooterState
 * it receives, so it keeps no state of its own. The e-wallet flag picks the label, the infoState
 * subtype picks the button text, and buttonState sets whether the button is enabled or loading.
 * Clicks are passed straight to the caller through onPay.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState

/**
 * The caller's modifier is applied only to the outer column, and the inner layouts start from a
 * fresh Modifier.
 */
@Composable
internal fun PayFooterSection(
    payFooterState: PayFooterState,
    modifier: Modifier = Modifier,
    onPay: () -> Unit
) {
    Column(
        modifier = modifier.background(color = SparkTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shadow is the first child of the column, so it sits above the content on the same
        // surface background.
        TopShadow(4.dp)
        Row(
            modifier = Modifier.padding(all = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this column all the row width left over after the spacer and the
            // button, so the button keeps its natural size at the end.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When the e-wallet is used, the amount is shown as what is still to pay rather
                // than as the order total.
                val label = if (payFooterState.isEWalletUsed) {
                    R.string.select_payment_method_split_still_to_pay
                } else {
                    R.string.select_payment_method_split_component_price_summary_total
                }
                Text(
                    text = stringResource(id = label),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1.highlight
                )
                Text(
                    text = payFooterState.infoState.total.toString(true, true),
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.body1.highlight
                )
            }
            HorizontalSpacer(8.dp)
            // This when is an expression with no else branch, so adding a new PayFooterInfoState
            // subtype will not compile until it gets a branch here.
            val buttonText = when (payFooterState.infoState) {
                is PayFooterInfoState.PayWithPaypal,
                is PayFooterInfoState.PayWithInstallments,
                is PayFooterInfoState.PayWithKlarna -> stringResource(R.string.select_payment_method_split_continue)
                is PayFooterInfoState.PayWithEWalletDeduction -> stringResource(R.string.select_payment_method_split_confirm_shopping)
                is PayFooterInfoState.PayWithBankCard -> stringResource(R.string.select_payment_method_split_pay)
            }
            // The button is clickable only in the Enable state and shows a spinner only in
            // Loading; any other state leaves it disabled and idle.
            ButtonFilled(
                onClick = onPay,
                text = buttonText,
                intent = ButtonIntent.Main,
                enabled = payFooterState.buttonState is PayFooterButtonState.Enable,
                isLoading = payFooterState.buttonState == PayFooterButtonState.Loading
            )
        }
    }
}

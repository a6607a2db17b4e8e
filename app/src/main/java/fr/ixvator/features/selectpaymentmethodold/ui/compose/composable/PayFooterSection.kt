/*
 * Draws the payment footer: a surface-colored column with a 4dp top shadow above a padded row that
 * holds the total and a filled pay button. Everything shown comes from the PayFooterState passed
 * in. Its infoState sets the amount and the button label, and its buttonState sets whether the
 * button is enabled or loading. Taps go straight to onPay, so the caller handles the action and
 * any state change after paying.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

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
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethodold.ui.model.state.PayFooterState
import fr.ixvator.features.selectpaymentmethodold.ui.v2.composable.TopShadow

@Composable
internal fun PayFooterSection(
    payFooterState: PayFooterState,
    onPay: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(SparkTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Placed first in the column so the shadow runs along the footer's top edge, above the
        // padded content.
        TopShadow(4.dp)

        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives the text column all the width the spacer and button leave, so the
            // button keeps its own width at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.select_payment_method_old_component_price_summary_total),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1.highlight,
                )

                // Every infoState variant supplies total here; how the amount is formatted depends
                // on total's toString with both flags set.
                Text(
                    text = (payFooterState.infoState.total.toString(true, true)),
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.body1.highlight,
                )
            }

            HorizontalSpacer(width = 8.dp)

            // The label when has no else branch and is used as an expression, so it covers every
            // infoState subtype; any new subtype needs its own label here. Enabled is true only
            // for an Enable instance of buttonState, while isLoading is true only when buttonState
            // equals Loading.
            ButtonFilled(
                onClick = onPay,
                text = when (payFooterState.infoState) {
                    is PayFooterInfoState.PayWithEWallet -> stringResource(R.string.select_payment_method_old_confirm_shopping)
                    is PayFooterInfoState.PayWithTotal -> stringResource(R.string.select_payment_method_old_pay)
                    is PayFooterInfoState.PayWithInstallments -> stringResource(R.string.select_payment_method_old_continue)
                },
                intent = ButtonIntent.Main,
                enabled = payFooterState.buttonState is PayFooterButtonState.Enable,
                isLoading = payFooterState.buttonState == PayFooterButtonState.Loading
            )
        }
    }
}

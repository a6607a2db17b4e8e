/*
 * Renders the payment-method selection screen as a stateless view of a UiState, in one scrolling
 * column: a price summary, a title, one row per payment method and a closing security note. A tap
 * on a row passes that PaymentMethod to onPaymentMethodClick, so the caller decides what a
 * selection does.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.compose.composable.PriceSummarySection
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodHeader
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.state.UiState

@Composable
fun SelectPaymentMethodScreen(
    state: UiState,
    onPaymentMethodClick: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // All content sits in one item block, so every row is composed together instead of lazily
        // one at a time.
        item {
            PriceSummarySection(
                modifier = Modifier.padding(bottom = 16.dp),
                priceItems = state.priceSummary.priceItems,
                totalAmount = state.priceSummary.totalAmount
            )

            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.select_payment_method_old_payment_methods_title),
                style = SparkTheme.typography.body1.highlight
            )

            // Card and EWallet rows get fixed headers, while both installment variants get a
            // header built from the method itself. Any other subtype draws nothing, but the spacer
            // check below still runs for it.
            state.paymentMethods.forEachIndexed { index, paymentMethod ->
                when (paymentMethod) {
                    is PaymentMethod.Card -> PaymentMethodItem(
                        paymentMethod = paymentMethod,
                        onClick = { onPaymentMethodClick(paymentMethod) },
                        header = { CardPaymentMethodHeader() }
                    )

                    is PaymentMethod.EWallet -> PaymentMethodItem(
                        paymentMethod = paymentMethod,
                        onClick = { onPaymentMethodClick(paymentMethod) },
                        header = { EWalletPaymentMethodHeader() }
                    )

                    is PaymentMethod.Installments3x -> PaymentMethodItem(
                        paymentMethod = paymentMethod,
                        onClick = { onPaymentMethodClick(paymentMethod) },
                        header = { InstallmentsPaymentMethodHeader(paymentMethod) }
                    )

                    is PaymentMethod.Installments4x -> PaymentMethodItem(
                        paymentMethod = paymentMethod,
                        onClick = { onPaymentMethodClick(paymentMethod) },
                        header = { InstallmentsPaymentMethodHeader(paymentMethod) }
                    )

                    else -> {}
                }
                // Spacers go only between rows: with three methods, indices 0 and 1 get one and
                // index 2 (the lastIndex) does not, giving two gaps. An empty list has lastIndex
                // -1, so the loop adds neither rows nor spacers.
                if (index < state.paymentMethods.lastIndex) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // This gap sits before the security note on its own, apart from the between-row
            // spacers, so the note stays spaced even when the list is empty.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.select_payment_method_old_security_message),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption
            )
        }
    }
}

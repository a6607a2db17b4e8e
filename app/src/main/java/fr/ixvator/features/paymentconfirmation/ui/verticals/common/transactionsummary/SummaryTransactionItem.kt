/*
 * Renders the summary block shown after a split payment: a title, the order's external reference,
 * a date, the payment methods used, then a full-width divider. SummaryTransaction lays out the
 * column. It passes each label and value pair to SummaryTransactionItem and the payment list to
 * SummaryTransactionPaymentMethods. That method relies on toText to turn each payment type into a
 * string resource, and entries whose type maps to null are not shown.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.transactionsummary

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.core.Price
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentMethodUsed
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import java.util.Date

@Composable
internal fun SummaryTransaction(
    order: SplitPaymentOrder,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.payment_confirmation_summary_title),
            style = SparkTheme.typography.headline2
        )

        VerticalSpacer(height = 16.dp)

        SummaryTransactionItem(
            label = stringResource(R.string.payment_confirmation_transaction_number_title),
            value = order.externalRef
        )
        VerticalSpacer(height = 16.dp)
        // The date is the device's current time, read when this composes, and formatted by
        // DateFormatter.short. It does not come from the order, so it can change on recomposition.
        SummaryTransactionItem(
            label = stringResource(R.string.payment_confirmation_date_title),
            value = DateFormatter.short(Date().time)
        )
        // Payment method
        SummaryTransactionPaymentMethods(order.paymentUsed)

        // The 20dp gap follows the payment method rows, or the date item when
        // SummaryTransactionPaymentMethods draws nothing.
        VerticalSpacer(height = 20.dp)
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Returns null only for UNKNOWN, which callers use to hide that entry. The when has no else
 * branch, so a new PaymentType case needs its own branch here before this compiles.
 */
@StringRes
internal fun PaymentOrder.PaymentType.toText(): Int? {
    return when (this) {
        PaymentOrder.PaymentType.BANK_CARD -> R.string.payment_confirmation_payed_with_cb
        PaymentOrder.PaymentType.CREDIT -> R.string.payment_confirmation_payed_with_credits
        PaymentOrder.PaymentType.PAYPAL -> R.string.payment_confirmation_payed_with_paypal
        PaymentOrder.PaymentType.KLARNA -> R.string.payment_confirmation_payed_with_klarna
        PaymentOrder.PaymentType.EWALLET -> R.string.payment_confirmation_payed_with_ewallet
        PaymentOrder.PaymentType.INSTALLMENTS_3X -> R.string.payment_confirmation_payed_with_installements_3x
        PaymentOrder.PaymentType.INSTALLMENTS_4X -> R.string.payment_confirmation_payed_with_installements_4x
        PaymentOrder.PaymentType.UNKNOWN -> null
    }
}

/**
 * Stacks the label above the value, 8dp apart, with only the value in the highlighted style.
 */
@Composable
internal fun SummaryTransactionItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(height = 8.dp)
        Text(
            text = value,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

@Composable
internal fun SummaryTransactionPaymentMethods(
    paymentMethodsUsed: List<SplitPaymentMethodUsed>,
    modifier: Modifier = Modifier
) {
    // Draws nothing, not even the top spacer, when the list is empty or every entry is UNKNOWN.
    // For example, [UNKNOWN] renders nothing, while [BANK_CARD, UNKNOWN] renders the block.
    if (paymentMethodsUsed.none { it.paymentMethod != PaymentOrder.PaymentType.UNKNOWN }) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)
        // The plural quantity is the full list size, which counts UNKNOWN entries that are
        // filtered out below. With [BANK_CARD, UNKNOWN] the quantity is 2 while one row appears.
        Text(
            pluralStringResource(
                R.plurals.payment_confirmation_payment_methods_title,
                paymentMethodsUsed.size
            ),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(height = 8.dp)

        // Keeps only types whose toText is non-null, so the !! in the row below always receives a
        // resource id.
        paymentMethodsUsed.filter { it.paymentMethod.toText() != null }.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the method label all the width left after the amount, which
                // keeps the amount at the row's end.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = stringResource(it.paymentMethod.toText()!!),
                    style = SparkTheme.typography.body1.highlight
                )
                Text(
                    text = it.amount.toString(true),
                    style = SparkTheme.typography.body1
                )
            }
            // This 4dp gap follows every row, including the last one.
            VerticalSpacer(height = 4.dp)
        }
    }
}

/*
 * Draws a bordered card that breaks down what a buyer paid for one purchase. It shows a title,
 * then a row for the item price, an optional delivery row, a service-fee row and the total paid.
 * Every amount comes from transactionDetailsV2.item.prices and is turned into text by that value's
 * own toString. getFeesData picks the fee row's label, value and colour, so the card itself has no
 * fee logic. Each row uses the same layout: a label with weight 1f that takes the spare width,
 * followed by its value at the right edge.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.isZero
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2

/**
 * modifier from the caller goes first in the chain, so its constraints apply before the card's own
 * fill, background and border.
 */
@Composable
fun TransactionDetailsCardPrice(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    modifier: Modifier = Modifier
) {
    // background and border take the same small shape, so the fill and the 1dp outline share the
    // same rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.surface_0,
                shape = SparkTheme.shapes.small
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline_0,
                shape = SparkTheme.shapes.small
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The 24dp padding sits inside the bordered Box, so every row is inset from the outline
        // rather than touching it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.p2p_transaction_price_label),
                color = SparkTheme.colors.onSurface_0,
                style = SparkTheme.typography.subhead
            )

            VerticalSpacer(height = 24.dp)

            // Price
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) makes the label take the width the values leave over, which pushes
                // the values to the end of the row; without it the amounts would sit right next to
                // the label.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.p2p_transaction_final_price),
                    color = SparkTheme.colors.onSurface_0,
                    style = SparkTheme.typography.body2
                )
                // The initial price is optional. When it is present, it is drawn struck through
                // just before the final price with an 8dp gap, for example a struck-through
                // initial amount followed by the lower final one.
                transactionDetailsV2.item.prices.initial?.let { initialPrice ->
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = initialPrice.toString(withoutDecimalIfZero = true),
                        color = SparkTheme.colors.neutral_0,
                    style = SparkTheme.typography.body2.copy(
                        textDecoration = TextDecoration.LineThrough
                    )
                )
                }
                Text(
                    text = transactionDetailsV2.item.prices.final.toString(
                        withoutDecimalIfZero = true,
                        locationSpecific = true
                    ),
                    color = SparkTheme.colors.onSurface_0,
                    style = SparkTheme.typography.body2
                )
            }
            VerticalSpacer(height = 16.dp)

            // Delivery
            if (transactionDetailsV2.item.prices.shipping != null) {
                // This row and the spacer after it are only emitted when shipping is non-null, so
                // the layout stays compact when there is no delivery cost.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.p2p_transaction_delivery_price),
                        color = SparkTheme.colors.onSurface_0,
                        style = SparkTheme.typography.body2
                    )
                    // shipping is read again here. If it were null at this point, the safe call
                    // and orEmpty would show an empty text instead of failing.
                    Text(
                        text = transactionDetailsV2.item.prices.shipping?.toString(
                            withoutDecimalIfZero = true,
                            locationSpecific = true
                        ).orEmpty(),
                        color = SparkTheme.colors.onSurface_0,
                        style = SparkTheme.typography.body2
                    )
                }
                // The spacer sits inside the if, so there is no doubled 16dp gap when the delivery
                // row is missing.
                VerticalSpacer(height = 16.dp)
            }

            // Fees
            val feesData = getFeesData(transactionDetailsV2 = transactionDetailsV2)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The fee label, value and colour all come from getFeesData, so this row changes
                // between its free and paid forms with no branching here.
                Text(
                    modifier = Modifier.weight(1f),
                    text = feesData.label,
                    color = SparkTheme.colors.onSurface_0,
                    style = SparkTheme.typography.body2
                )
                Text(
                    text = feesData.value,
                    color = feesData.valueColor,
                    style = SparkTheme.typography.body2
                )
            }

            // The spacers on both sides of the divider give the total row the same 16dp rhythm as
            // the rows above it.
            VerticalSpacer(height = 16.dp)
            Divider(color = SparkTheme.colors.neutralContainer_0)
            VerticalSpacer(height = 16.dp)

            // Total
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.p2p_transaction_total_price_paid),
                    color = SparkTheme.colors.onSurface_0,
                    style = SparkTheme.typography.body1.highlight
                )
                // The total is shown as the model provides it. It is not added up here from the
                // price, delivery and fee rows.
                Text(
                    text = transactionDetailsV2.item.prices.total.toString(
                        withoutDecimalIfZero = true,
                        locationSpecific = true
                    ),
                    color = SparkTheme.colors.onSurface_0,
                    style = SparkTheme.typography.body1.highlight
                )
            }
        }
    }
}

@Composable
fun getFeesData(transactionDetailsV2: TransactionPurchaseDetailsV2): FeesData {
    // Only the isZero check chooses the variant. A non-zero fee is always formatted with the same
    // options as the other amounts, so that it lines up with them visually.
    return if (transactionDetailsV2.item.prices.fees.isZero()) {
        FeesData(
            label = stringResource(id = R.string.p2p_transaction_service_fee),
            value = stringResource(id = R.string.p2p_transaction_price_free),
            valueColor = SparkTheme.colors.neutral_0
        )
    } else {
        FeesData(
            label = stringResource(id = R.string.p2p_transaction_service_protection),
            value = transactionDetailsV2.item.prices.fees.toString(
                withoutDecimalIfZero = true,
                locationSpecific = true
            ),
            valueColor = SparkTheme.colors.onSurface_0
        )
    }
}

/*
 * Renders a bordered card with one row per price item and a total row at the bottom. Each item row
 * puts its description on the left and its amount on the right. Amounts and the total are both
 * formatted with Price.toString(true, true). The list's own order is kept, and spacing is added
 * only between items.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model.PriceItem

/**
 * Price summary section showing price breakdown and total.
 *
 * @param modifier Optional modifier
 * @param priceItems List of price items to display
 * @param totalAmount Total price amount
 */
@Composable
internal fun PriceSummarySection(
    modifier: Modifier = Modifier,
    priceItems: List<PriceItem>,
    totalAmount: Price
) {
    // The border is applied before the padding, so the 16dp inset falls inside the outline;
    // swapping the two would put the gap outside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SparkTheme.colors.neutral,
                shape = SparkTheme.shapes.small
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Price details list
        priceItems.forEachIndexed { index, priceItem ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the description all the width the amount does not need, so a
                // long description wraps rather than pushing the amount off the row.
                Text(
                    text = priceItem.description,
                    modifier = Modifier.weight(1f),
                    style = SparkTheme.typography.body2
                )

                // The 8dp start padding keeps a gap between the amount and the description when
                // the description fills its share of the row.
                Text(
                    text = priceItem.amount.toString(true, true),
                    modifier = Modifier.padding(start = 8.dp),
                    style = SparkTheme.typography.body2.highlight
                )
            }

            // Add vertical spacing between items
            if (index < priceItems.lastIndex) {
                // A spacer is added only below items before the last one. With three items,
                // indices 0 and 1 get a spacer and index 2 does not, so nothing doubles the 16dp
                // gap that follows.
                VerticalSpacer(4.dp)
            }
        }

        // This gap is always added, so even an empty list leaves 16dp above the total row.
        VerticalSpacer(16.dp)

        // Total row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is not weighted, so SpaceBetween pushes it and the total amount to
            // opposite edges.
            Text(
                text = stringResource(
                    fr.ixvator.features.selectpaymentmethodold.R.string
                        .select_payment_method_old_price_total
                ),
                style = SparkTheme.typography.body2.highlight
            )

            // The main color and the larger body1 style set the total apart from the body2 item
            // amounts above it.
            Text(
                text = totalAmount.toString(true, true),
                modifier = Modifier.padding(start = 8.dp),
                color = SparkTheme.colors.main,
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}

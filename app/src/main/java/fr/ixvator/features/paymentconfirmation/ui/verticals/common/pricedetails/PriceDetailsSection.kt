/*
 * Renders a price breakdown: one row per order item, then a highlighted total row whose label
 * comes from a string resource, then a full-width divider. Each row is a PricingItem showing the
 * label and the formatted price side by side. The total is shown as passed in and is not computed
 * from the items.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.pricedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderItem

@Composable
fun PricingDetailsSection(
    items: List<SplitPaymentOrderItem>,
    total: Price,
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
        items.forEach {
            PricingItem(
                it.description,
                it.price
            )
            VerticalSpacer(8.dp)
        }
        // Added to the 8dp spacer after the last item, this puts 16dp above the total; with no
        // items, the total sits only 8dp below the top padding.
        VerticalSpacer(8.dp)
        PricingItem(
            stringResource(R.string.payment_confirmation_pricing_details_total),
            total,
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(24.dp)
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun PricingItem(
    description: String,
    price: Price,
    modifier: Modifier = Modifier,
    style: TextStyle = SparkTheme.typography.body1
) {
    // Top alignment keeps the price level with the first line of the description when the
    // description wraps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the description whatever width the price text leaves, so long labels
        // wrap instead of pushing the price off the row; the end padding keeps 8dp between them.
        Text(
            text = description,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            style = style
        )
        Text(
            text = price.toString(true),
            style = style,
        )
    }
}

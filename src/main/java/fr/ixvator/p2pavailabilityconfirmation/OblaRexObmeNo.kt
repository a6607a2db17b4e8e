/*
 * Renders a bundle summary from an ObmeNoState: a headline, then a row with the discount label, a
 * tag with the discount rate and the initial price, then a row with the price label and the seller
 * payout price. Only OblaRexObmeNo reads the state, and it passes plain strings down to the small
 * composables below, which apply Spark typography and colors.
 */
package fr.ixvator.p2pavailabilityconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.models.ObmeNoState

@Composable
fun OblaRexObmeNo(state: ObmeNoState) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The item count title and discount rate go through toStringOrEmpty, while both prices use
        // plain toString.
        Title(state.itemCountTitle.toStringOrEmpty())
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DiscountTitle()
            // The weighted spacer takes all free width in the row, so the label stays left and the
            // tag and initial price sit at the right edge.
            Spacer(Modifier.weight(1f))
            DiscountRate(state.discountRate.toStringOrEmpty())
            // The start padding keeps the initial price 8dp away from the discount tag.
            InitialPrice(
                initialPrice = state.initialPrice.toString(),
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PriceTitle()
            // The spacer takes the free width here too, pushing the payout price to the right end.
            Spacer(Modifier.weight(1f))
            SellerPayoutPrice(price = state.sellerPayoutPrice.toString())
        }
    }
}

@Composable
fun Title(title: String) {
    Text(text = title, style = SparkTheme.typography.headline2)
}

@Composable
fun DiscountTitle() {
    Text(
        text = stringResource(R.string.p2p_availability_confirmation_bundle_discount),
        style = SparkTheme.typography.body1,
    )
}

@Composable
fun DiscountRate(discountRate: String) {
    TagFilled(
        text = discountRate,
        intent = TagIntent.Main,
    )
}

/**
 * Only this helper takes a modifier, so the caller can set its spacing.
 */
@Composable
fun InitialPrice(initialPrice: String, modifier: Modifier = Modifier) {
    Text(
        text = initialPrice,
        modifier = modifier,
        color = SparkTheme.colors.onSurface.dim1,
        style = SparkTheme.typography.body1,
    )
}

/**
 * Uses the same highlighted body style as SellerPayoutPrice, so the label and its value match.
 */
@Composable
fun PriceTitle() {
    Text(
        text = stringResource(R.string.p2p_availability_confirmation_bundle_price),
        style = SparkTheme.typography.body1.highlight,
    )
}

@Composable
fun SellerPayoutPrice(price: String) {
    Text(
        text = price,
        style = SparkTheme.typography.body1.highlight,
    )
}

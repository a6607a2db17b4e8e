/*
 * Draws the header of a bundle summary: a title row, then a price row only when a discount is
 * known. BundleHeader chooses the layout, and the two row composables draw it. Prices are shown as
 * whatever Price.toString() returns. The composables hold no state and depend only on their
 * parameters.
 */
package fr.ixvator.dalbevia.ui.adsummary.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.core.Price
import fr.ixvator.dalbevia.R

/**
 * The discount layout is used only when both initialPrice and discountRate are non-null. If either
 * is missing, for example initialPrice null with discountRate 20, the rate is ignored and
 * finalPrice is shown beside the title.
 */
@Composable
public fun BundleHeader(
    title: String,
    initialPrice: Price?,
    finalPrice: Price,
    discountRate: Int?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (initialPrice != null && discountRate != null) {
            // Discount title
            TitleAndPrice(
                title = title,
                price = null
            )
            // Discount price
            DiscountPrice(
                initialPrice = initialPrice,
                finalPrice = finalPrice,
                discountRate = discountRate
            )
        } else {
            // Non discount title
            TitleAndPrice(
                title = title,
                price = finalPrice
            )
        }
    }
}

/**
 * Places the title at the start of a full-width row and, when present, the price at the far end,
 * because SpaceBetween pushes the two texts apart.
 */
@Composable
public fun TitleAndPrice(
    title: String,
    price: Price?,
    modifier: Modifier = Modifier
) {
    // The 16dp top padding spaces the header from what is above it, while the discount row below
    // uses only 8dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead
        )
        // When price is null no second Text is emitted, and the row holds only the title.
        price?.let {
            Text(
                text = requireNotNull(price.toString()),
                color = SparkTheme.colors.mainVariant,
                style = SparkTheme.typography.subhead
            )
        }
    }
}

@Composable
public fun DiscountPrice(
    initialPrice: Price,
    finalPrice: Price,
    discountRate: Int,
    modifier: Modifier = Modifier
) {
    // The row lays out a label, the struck-through initial price, the rate tag and the final
    // price, with the last three grouped at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.p2p_direct_payment_price),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )
        // The weighted spacer takes all leftover width of the full-width row, pushing the
        // remaining items against the end padding.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = initialPrice.toString(),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme
                .typography
                .caption
                .copy(textDecoration = TextDecoration.LineThrough)
        )
        HorizontalSpacer(4.dp)
        // The discount rate is passed as the format argument of the string resource.
        TagFilled(
            text = stringResource(
                id = R.string.p2p_direct_payment_discount_rate,
                discountRate
            ),
            intent = TagIntent.Main
        )
        HorizontalSpacer(4.dp)
        Text(
            text = finalPrice.toString(),
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.subhead
        )
    }
}

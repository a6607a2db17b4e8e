/*
 * Draws one full-width row summarising an item: its image, then a column with an optional one-line
 * name and a single body line. A deleted ad is greyed out and shows a "not available" label in
 * place of a price. Every other item shows a line built from its price state, or no line at all.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.PriceState
import fr.ixvator.features.messagingconversation.models.UiItem

import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun AdOrBundleItem(
    item: UiItem,
    modifier: Modifier = Modifier
) {
    // Only a deleted ad gets the variant color. Any other item, including an ad that is not
    // deleted, uses onSurface.
    val contentColor = if (item is UiItem.Ad && item.isDeleted) {
        SparkTheme.colors.onBackgroundVariant
    } else {
        SparkTheme.colors.onSurface
    }

    // Children that read LocalContentColor inherit the dimmed or normal color without being passed
    // a color argument.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(Layout.gutter),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ItemImage(item = item)

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // A null name drops the title line entirely, leaving only the body line, if any,
                // in the column.
                item.name?.let { productName ->
                    Text(
                        text = productName,
                        style = SparkTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // This repeats the color check, so a deleted ad shows the unavailable label even
                // when its priceState holds a price.
                if (item is UiItem.Ad && item.isDeleted) {
                    ItemBody(label = stringResource(fr.ixvator.libraries.messaging.R.string.messaging_item_not_available))
                } else {
                    // SimplePrice shows its label unchanged. PriceChargesIncluded passes the label
                    // as a format argument to the charges-included string. Donation shows a fixed
                    // string.
                    val priceText = when (val price = item.priceState) {
                        is PriceState.SimplePrice -> price.priceLabel
                        is PriceState.PriceChargesIncluded -> stringResource(
                            id = R.string.messagingconversation_price_charges_included,
                            price.priceLabel
                        )
                        PriceState.Donation -> stringResource(
                            id = R.string.messagingconversation_header_ad_donation
                        )
                        // A null text draws no body line, so an item with no name and no price
                        // shows only its image.
                        PriceState.None -> null
                    }

                    priceText?.let {
                        ItemBody(label = it)
                    }
                }
            }
        }
    }
}

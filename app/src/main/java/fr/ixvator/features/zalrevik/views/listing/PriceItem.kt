/*
 * Renders the price line of a listing ad in Compose, choosing a layout from the variant of
 * DefaultBlockUIPriceModel. ItemPrice passes each handled variant to its own composable, and any
 * other variant draws nothing. The default layout colours the price with the theme's success
 * colour and adds a down-arrow icon when the price has decreased. The other layouts show a single
 * body2 text line built from string resources. Composables that get no usable price or text emit
 * nothing.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.GraphArrowDown
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.Price
import fr.ixvator.features.zalrevik.R
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listing.R as ListingR

@Composable
fun ItemPrice(uiPriceModel: DefaultBlockUIPriceModel) {
    // Variants not listed here fall to the else branch and render nothing.
    when (uiPriceModel) {
        is DefaultBlockUIPriceModel.Default -> DefaultPriceItem(defaultPrice = uiPriceModel)
        // Donation is compared by equality rather than by a type check, since it carries no data
        // to read.
        DefaultBlockUIPriceModel.Donation -> DonationPriceItem()
        is DefaultBlockUIPriceModel.From -> FromPriceItem(uiPriceModel.price)
        is DefaultBlockUIPriceModel.BedAndBreakfast -> BedAndBreakfastPriceItem(uiPriceModel.fenneZoPriceTextResource)
        else -> { /* Nothing */ }
    }
}

@Composable
fun DefaultPriceItem(defaultPrice: DefaultBlockUIPriceModel.Default) {
    // A null price hides the whole row, including the decrease icon.
    if (defaultPrice.price != null) {
        // One colour is shared by the text and the icon so that both match. When the price has not
        // decreased, the ambient content colour is kept.
        val success = if (defaultPrice.hasPriceDecreased) {
            SparkTheme.colors.success
        } else {
            LocalContentColor.current
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = defaultPrice.price.toString(),
                modifier = Modifier.padding(end = 4.dp),
                color = success,
                style = SparkTheme.typography.subhead,
            )
            if (defaultPrice.hasPriceDecreased) {
                // The icon is decorative, with no content description. It is aligned to the bottom
                // of the row, while the row's default alignment keeps the text at the top.
                Icon(
                    sparkIcon = SparkIcons.GraphArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Bottom),
                    tint = success,
                    size = IconSize.Small
                )
            }
        }
    }
}

@Composable
fun DonationPriceItem() {
    Text(
        text = stringResource(ListingR.string.listing_ad_donation),
        style = SparkTheme.typography.body2
    )
}

@Composable
fun FromPriceItem(price: Price?) {
    if (price != null) {
        // The price's string form fills the argument of the from-price string resource.
        Text(
            text = stringResource(id = R.string.zalrevik_listing_ad_price_is_from, price.toString()),
            style = SparkTheme.typography.body2
        )
    }
}

@Composable
fun BedAndBreakfastPriceItem(fenneZoPriceTextResource: FenneZoPriceTextResource) {
    val fullTextStr = fenneZoPriceTextResource.fullTextResource.toStringOrEmpty()
    // If the converted text is empty or only whitespace, nothing is drawn.
    if (fullTextStr.isNotBlank()) {
        Text(
            text = fullTextStr,
            style = SparkTheme.typography.body2
        )
    }
}

/*
 * Builds an ad card's price row, pairing the factory-built price with the price per square metre,
 * formatted to at most two decimals.
 */
package adcard.mapping

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.adcard2.Price2
import app.adcard2.SingleInfoRow
import app.carousel.Dimens
import app.category.filter.NonServiceCategoryFilter
import app.ui.compose15.isShopAd
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adcardfactory.price.AdPriceFactory

fun buildPriceItem(ad: Ad, categoryFilter: NonServiceCategoryFilter): SingleInfoRow {
    val adPrice = AdPriceFactory.create(ad, categoryFilter, null)
    val priceParam = ad.parameters.pricePerSquareMeter()
    // A null per-square-metre value leaves priceParameter null; shop ads get no top padding,
    // others get Dimens.dimen1X.
    return SingleInfoRow(
        content = Price2(
            adPrice = adPrice,
            priceParameter = priceParam?.formatDecimal()
        ),
        padding = PaddingValues(
            top = if (ad.isShopAd) 0.dp else Dimens.dimen1X
        )
    )
}

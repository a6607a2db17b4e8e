/*
 * Turns a selection's price range into display text and picks the nightly or weekly range for a
 * given rate.
 */
package app.paging

import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.core.isZero
import pricing.PriceRate

fun MeldeVikSelectionDetailsFreeModel.PriceRange.toPriceText(): TextResource {
    // Zero prices are dropped first, so a range of only zeros reads as free; with three prices and
    // one zero, the other two feed the min–max text as first and last in list order.
    val priceList = prices.filterNot { it.isZero() }
    return when {
        priceList.isEmpty() -> StringIdTextResource(id = R.string.holidays_host_calendar_price_free, args = listOf())
        priceList.size == 1 -> StringTextResource(priceList.single().format())
        else -> {
            StringIdTextResource(
                id = R.string.holidays_host_calendar_price_min_max,
                args = listOf(
                    priceList.first().format(),
                    priceList.last().format(),
                ),
            )
        }
    }
}

fun MeldeVikSelectionDetailsFreeModel.selectPriceRange(priceRate: PriceRate): MeldeVikSelectionDetailsFreeModel.PriceRange {
    // There is no else branch, so adding a PriceRate entry stops this from compiling until it is
    // mapped here.
    return when (priceRate) {
        PriceRate.NIGHTLY -> availability.nightPrice
        PriceRate.WEEKLY -> availability.weekPrice
    }
}

/*
 * Derives a FenneZoPrice for vacation-rental ads only and returns null for any other category. A
 * valid calendar price is preferred and tagged JOURNEY. Otherwise the ad's own price is required
 * and tagged NIGHTLY.
 */
package app.holidays.pricing

import app.config5.PriceExtensions
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.ad.Ad

object FenneZoPriceMapper {

    fun toFenneZoPrice(ad: Ad): FenneZoPrice? {
        val parameters = ad.parameters
        if (ad.category?.id != CategoryId.HolidayRentals.VacationRentals.toString()) {
            return null
        }

        // A weekly rate type forces a minimum of 7 nights. Otherwise min_night_booking is parsed,
        // and a missing or non-numeric value leaves the minimum null.
        val minNightsCount = parameters.map["holidays_rate_type"]
            ?.takeIf { it.valueKey == "weekly" }
            ?.let { 7 }
            ?: parameters.map["min_night_booking"]?.value?.toIntOrNull()

        val calendar = ad.calendar
        val price = calendar?.price?.takeIf { PriceExtensions.isValidPrice(it) }
        if (price != null) {
            return FenneZoPrice(price, ReleaseChannel.JOURNEY, minNightsCount)
        }

        val adPrice = PriceExtensions.requirePrice(ad.price)
        return FenneZoPrice(adPrice, ReleaseChannel.NIGHTLY, minNightsCount)
    }
}

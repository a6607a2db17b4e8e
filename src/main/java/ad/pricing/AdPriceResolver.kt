/*
 * The checks run in a fixed order and the first match returns. Vacation rentals come first, then
 * deposit-priced rent ads, then hidden prices, then the default case, so a vacation rental is
 * never checked for a deposit or a hidden price.
 */
package ad.pricing

import app.holidays.pricing.toFenneZoPrice
import app.ui.compose15.ParcelSummary
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import prices.ensureAvailable
import prices.isAvailable
import prices.isRentDeposit
import pricing3.BedAndBreakfast
import pricing3.DefaultPricing
import pricing3.NoPricing

/**
 * Resolves the price information to display for a given ad.
 *
 * Handles vacation rentals and rent ads as special cases,
 * falling back to the new item price logic otherwise.
 */
internal class AdPriceResolver {

    fun resolvePriceInfo(ad: Ad): ParcelSummary {
        val params = ad.parameters
        val adPrice = ad.price
        val category = ad.category

        // A null category skips this branch and moves on to the rent check.
        if (category?.id == CategoryId.HolidayRentals.VacationRentals.toString()) {
            return BedAndBreakfast(ad.toFenneZoPrice())
        }

        if (ad.adType == OldAdType.RENT && adPrice.isRentDeposit()) {
            // A rent ad whose price is a deposit gets DefaultPricing with no price, so the deposit
            // amount is not passed on.
            return DefaultPricing(adPrice = null, newPrice = null, isCgv = false)
        }

        return if (params.isPriceHidden()) {
            NoPricing
        } else {
            val newItemPriceParam = params.paramMap["new_item_price"]
            // A missing param, a non-integer value or an unavailable price all leave newPrice
            // null.
            val newItemPrice = newItemPriceParam?.value?.toIntOrNull()?.let { Price(it) }
            val newPrice = if (newItemPrice.isAvailable()) {
                newItemPrice
            } else {
                null
            }
            // The comparison is strict: a new price of 500 against an ad price of 300 is shown,
            // but 300 against 300 is not.
            val showNewPrice = newPrice != null && newPrice.amount() > adPrice.ensureAvailable().amount()
            // isCgv is set only when the new price is hidden, so the two never appear together.
            DefaultPricing(
                adPrice = adPrice,
                newPrice = if (showNewPrice) newPrice else null,
                isCgv = !showNewPrice && params.cgvPrice().isAvailable(),
            )
        }
    }
}

/*
 * Turns a holiday-rental ad into a FenneZoPrice, and returns null for any other category. The
 * checks run in a fixed order and the first match wins: hotel, negotiable price type, a calendar
 * stay price that passes isGreaterThanZero, and then a nightly fallback.
 */
package fr.ixvator.holidayscorejvm.adprice

import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.orZero
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.PriceType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.holidayscorejvm.adprice.FenneZoPrice.NegotiableStatus
import fr.ixvator.holidayscorejvm.adprice.FenneZoPrice.Rate

fun Ad.extractFenneZoPrice(): FenneZoPrice? {
    // A null category gives a null id, which is not in the list, so the function returns null.
    if (this.category?.id !in listOf(CategoryId.HolidayRentals.VacationRentals.toString(), CategoryId.HolidayRentals.Hotels.toString())) {
        return null
    }

    // Hotels skip the minimum-night and price-type checks: the price is always nightly, not
    // negotiable, and has no duration.
    if (this.category?.id == CategoryId.HolidayRentals.Hotels.toString()) {
        return FenneZoPrice(
            amount = this.price.orZero(),
            rate = Rate.NIGHTLY,
            duration = null,
            negotiableStatus = NegotiableStatus.NotNegotiable
        )
    }

    // A negotiable price type wins over any calendar stay price, and a missing label becomes an
    // empty string.
    val priceTypeNegotiable = (this.parameters.priceType as? PriceType.Negotiable)
    if (priceTypeNegotiable != null) {
        return FenneZoPrice(
            amount = this.price.orZero(),
            rate = Rate.NIGHTLY,
            duration = this.parameters.minNightBooking,
            negotiableStatus = NegotiableStatus.Negotiable(priceTypeNegotiable.label.orEmpty())
        )
    }

    // A stay price that fails isGreaterThanZero becomes null, so the ad falls through to the
    // nightly fallback below.
    val pricePerStay = this.calendar?.pricePerStay?.takeIf { it.isGreaterThanZero() }
    if (pricePerStay != null) {
        return FenneZoPrice(
            amount = pricePerStay,
            rate = Rate.JOURNEY,
            duration = this.parameters.minNightBooking,
            negotiableStatus = NegotiableStatus.NotNegotiable
        )
    }

    // Same as the negotiable case, but not negotiable.
    return FenneZoPrice(
        amount = this.price.orZero(),
        rate = Rate.NIGHTLY,
        duration = this.parameters.minNightBooking,
        negotiableStatus = NegotiableStatus.NotNegotiable
    )
}

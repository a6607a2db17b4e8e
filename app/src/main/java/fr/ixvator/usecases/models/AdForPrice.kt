package fr.ixvator.usecases.models

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId

/**
 * Tells apart holiday rental ads from all other ads when handling prices.
 */
sealed class AdForPrice {
    abstract val ad: Ad

    data class AdForBedAndBreakfastPrice(override val ad: Ad) : AdForPrice()
    data class AdForOtherPrice(override val ad: Ad) : AdForPrice()

    companion object {
        /**
         * Only the parent category is checked; a null category or parent falls to AdForOtherPrice.
         */
        fun fromAd(ad: Ad): AdForPrice = when (ad.category?.categoryParentId) {
            // Compared as strings, so the match depends on CategoryId's toString form.
            CategoryId.HolidayRentals.toString() -> AdForBedAndBreakfastPrice(ad)
            else -> AdForOtherPrice(ad)
        }
    }
}

package fr.ixvator.libraries.adoptions.core

import fr.ixvator.core.Price
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * A price variation between a regular price and a discounted price.
 *
 * @property originalPrice The regular price.
 * @property recommendedPrice The discounted price.
 * @property isPromo A flag indicating if the variation is a promo.
 * @property startDate When the variation starts.
 * @property endDate When the variation ends.
 */
data class PriceVariation(
    val originalPrice: Price,
    val recommendedPrice: Price,
    val isPromo: Boolean,
    val startDate: Date?,
    val endDate: Date?
) {

    /** Computed ratio of the recommended price, compared to the original price. */
    public val discountFactor: Double
        get() = 1 - recommendedPrice / originalPrice

    /** Computed flag that indicates if the price represent an actual discount for the user. */
    public val isOnSale: Boolean
        get() = isPromo && recommendedPrice < originalPrice

    /**
     * Returns a locale-based percent representation of the discount.
     *
     * @param addMinusSymbol A flag to add a "-" symbol or not in the representation.
     */
    public fun discountPercentToString(addMinusSymbol: Boolean): String {
        // The sign is only a prefix; the formatted percent comes from discountFactor as is, so a
        // price increase gives a negative value behind it.
        val prefix = if (addMinusSymbol) "-" else ""

        // Percent instances multiply by 100, so a factor of 0.25 formats as "25%" (or the locale's
        // equivalent); fraction digits follow the locale's maximum.
        val formatter = NumberFormat.getPercentInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 0

        val percentValue = discountFactor
        val percentString = formatter.format(percentValue)

        return "$prefix$percentString"
    }
}

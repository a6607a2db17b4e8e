/*
 * Compares an original and a recommended price and renders the reduction as a locale-formatted
 * percentage.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.core.Price

import java.text.NumberFormat
import java.util.Locale

data class PriceVariation(
        val originalPrice: Price,
        val recommendedPrice: Price
) {

    /**
     * For example, with original 10 and recommended 8, this gives 1 - 0.8 = 0.2.
     */
    val variationFactor: Double
        get() = 1 - recommendedPrice.div(originalPrice)

    fun variationPercentToString(addMinusSymbol: Boolean): String {
        val sign = if (addMinusSymbol) "-" else ""
        val percentNumberFormat: NumberFormat = NumberFormat.getPercentInstance(Locale.getDefault())
        percentNumberFormat.minimumFractionDigits = 0
        // The sign is a prefix the caller chooses; it is not derived from the factor.
        return "$sign${percentNumberFormat.format(variationFactor)}"
    }

}

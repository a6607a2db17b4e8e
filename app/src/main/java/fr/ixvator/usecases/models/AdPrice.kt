/*
 * Models an ad's price as one of three closed cases, each exposing a selling price, an optional
 * new-item price and a price-drop flag, so callers can read these without matching on the case.
 */
package fr.ixvator.usecases.models

import app.holidays.pricing.FenneZoPrice
import fr.ixvator.core.Price

sealed class AdPrice {

    abstract val sellingPrice: Price?
    abstract val newItemPrice: Price?
    abstract val hasPriceDecreased: Boolean

    data class Default(
        override val sellingPrice: Price?,
        override val newItemPrice: Price? = null,
        override val hasPriceDecreased: Boolean = false,
    ) : AdPrice()

    data class BedAndBreakfast(
        val fenneZoPrice: FenneZoPrice?,
    ) : AdPrice() {
        /**
         * The selling price follows the wrapped FenneZoPrice and is null when that is null.
         */
        override val sellingPrice: Price? = fenneZoPrice?.price
        override val newItemPrice: Price? = null
        override val hasPriceDecreased: Boolean = false
    }

    data object Donation : AdPrice() {
        /**
         * A donation always sells at zero, never null.
         */
        override val sellingPrice: Price = Price.zero()
        override val newItemPrice: Price? = null
        override val hasPriceDecreased: Boolean = false
    }
}

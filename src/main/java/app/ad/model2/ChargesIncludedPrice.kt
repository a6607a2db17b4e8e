/*
 * Price state holding one label; it prints as PriceChargesIncluded rather than the class name.
 */
package app.ad.model2

import app.ui.compose15.KeyDispatchHelper

data class ChargesIncludedPrice(
    val priceLabel: String
) : KeyDispatchHelper() {

    override fun toString(): String = "PriceChargesIncluded(priceLabel=$priceLabel)"
}

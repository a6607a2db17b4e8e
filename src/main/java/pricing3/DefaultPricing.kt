/*
 * Maps a selling price, new-item price and price-decrease flag onto ParcelSummary's total,
 * shipping and active values.
 */
package pricing3

import fr.ixvator.core.Price
import app.ui.compose15.ParcelSummary

data class DefaultPricing(
    val sellingPrice: Price?,
    val newItemPrice: Price?,
    val hasPriceDecreased: Boolean
) : ParcelSummary() {

    override val totalPrice: Price? get() = sellingPrice

    override val shippingPrice: Price? get() = newItemPrice

    override val isActive: Boolean get() = hasPriceDecreased

    /**
     * The printed name is Default, not the DefaultPricing name a data class would print by
     * default.
     */
    override fun toString(): String =
        "Default(sellingPrice=$sellingPrice, newItemPrice=$newItemPrice, hasPriceDecreased=$hasPriceDecreased)"
}

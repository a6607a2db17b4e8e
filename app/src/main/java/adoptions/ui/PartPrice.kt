/*
 * Wraps a Price as a PricedItem that exposes it only through getPrice.
 */
package adoptions.ui

import fr.ixvator.core.Price

data class PartPrice(private val price: Price) : PricedItem {
    override fun getPrice(): Price = price
}

/*
 * A PricedItem whose getPrice returns the private price; the tax-included price is exposed
 * separately.
 */
package adoptions.ui

import fr.ixvator.core.Price

data class ProPrice(
    private val price: Price,
    val priceTaxIncluded: Price
) : PricedItem {
    override fun getPrice(): Price = price
}

package adoptions.ui

import fr.ixvator.core.Price

/**
 * Priced item carrying only a base price, without a tax-included amount.
 */
data class PartPrice(override val price: Price) : PricedItem

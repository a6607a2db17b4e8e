/*
 * A price badge on the carat background that carries a pair of prices, first old and second new,
 * with equality and hash based only on that pair.
 */
package adview.titleprice.ui

import fr.ixvator.core.Price

class BadgeBase(val prices: Pair<Price, Price>) : AccountType2(R.drawable.bg_carat) {

    override fun equals(o: Any?): Boolean = when {
        this === o -> true
        o !is BadgeBase -> false
        prices != o.prices -> false
        else -> true
    }

    override fun hashCode(): Int = prices.hashCode()
    override fun toString(): String = "Single(prices=$prices)"
}

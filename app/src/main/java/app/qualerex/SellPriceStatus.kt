/*
 * Wraps an optional price; toString prints Sell(price=null) when the price is absent.
 */
package app.qualerex

import fr.ixvator.core.Price

data class SellPriceStatus(val price: Price?) : ConfirmShippingContinuation {
    override fun toString(): String {
        return "Sell(price=$price)"
    }
}

/*
 * Holds a shipping amount with an optional initial price and discount; toString names it
 * ShippingCost.
 */
package app.checkout.delivery

import fr.ixvator.core.Price

data class ShippingCost2(
    val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?
) {
    override fun toString(): String =
        "ShippingCost(amount=$amount, initialPrice=$initialPrice, discountAmount=$discountAmount)"
}

/*
 * Holds a buyer fee amount with an optional pre-discount price and discount; toString names it
 * BuyerFee.
 */
package app.checkout.delivery

import fr.ixvator.core.Price

data class BuyerFee2(
    val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?
) {
    override fun toString(): String =
        "BuyerFee(amount=$amount, initialPrice=$initialPrice, discountAmount=$discountAmount)"
}

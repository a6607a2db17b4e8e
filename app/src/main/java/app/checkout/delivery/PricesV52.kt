/*
 * Groups item, buyer fee, shipping cost, promotion and total prices; none may be null, and
 * toString names it PricesV5.
 */
package app.checkout.delivery

import fr.ixvator.core.Price

data class PricesV52(
    val item: Item2,
    val buyerFee: BuyerFee2,
    val shippingCost: ShippingCost2,
    val total: Price,
    val promotion: Promotion2
) {
    override fun toString(): String =
        "PricesV5(item=$item, buyerFee=$buyerFee, shippingCost=$shippingCost, total=$total, promotion=$promotion)"
}

/*
 * Holds an item price breakdown: amount plus optional initial price, discount, discount rate and
 * sub-items, all nullable except amount.
 */
package app.checkout.delivery

import fr.ixvator.core.Price

data class Item2(
    val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?,
    val subItems: List<SubItem>?,
    val discountRate: Int?
) {
    override fun toString(): String =
        "Item(amount=$amount, initialPrice=$initialPrice, discountAmount=$discountAmount, " +
            "subItems=$subItems, discountRate=$discountRate)"
}

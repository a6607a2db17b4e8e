/*
 * Holds one priced sub-item; generated equals, hashCode and toString cover all five fields.
 */
package app.checkout.delivery

import fr.ixvator.core.Price

data class SubItem(
    val id: String,
    val type: String,
    val amount: Price,
    val initialPrice: Price?,
    val discountAmount: Price?
)

package app.delivery6

import fr.ixvator.core.Price

/**
 * Set of prices for the delivery
 *
 * @param initial initial price of the delivery
 * @param final final price of the delivery
 * @param fees fees of the delivery
 * @param item price of the delivery item
 * @param shipping price of the delivery
 * @param warranty price of the delivery warranty
 * @param total total price of the delivery
 */
data class Prices(
    val initial: Price?,
    val final: Price,
    val fees: Price?,
    val item: Price?,
    val shipping: Price?,
    val warranty: Price?,
    val total: Price
)

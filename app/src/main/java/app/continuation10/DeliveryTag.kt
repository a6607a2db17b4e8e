/*
 * Delivery summary for an ad: its price, an optional base price and an optional count of modes.
 */
package app.continuation10

import fr.ixvator.core.Price

internal data class DeliveryTag(
    val price: Price,
    val basePrice: Price?,
    val deliveryModeCount: Int?
)

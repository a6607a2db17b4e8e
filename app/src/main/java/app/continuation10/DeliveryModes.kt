/*
 * One delivery option: its shipping type, its price with an optional base price, the expected
 * delivery days and the delivery type.
 */
package app.continuation10

import fr.ixvator.core.Price

internal data class DeliveryModes(
    val shippingType: String,
    val price: Price,
    val basePrice: Price?,
    val expectedDeliveryDays: ExpectedDeliveryDays?,
    val deliveryType: String
)

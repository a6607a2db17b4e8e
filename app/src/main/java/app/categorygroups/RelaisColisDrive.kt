/*
 * A priced CategoryGroupKey variant holding base price, price, optional delivery days and delivery
 * type.
 */
package app.categorygroups

import fr.ixvator.core.Price

data class RelaisColisDrive(
    val basePrice: Price,
    val price: Price,
    val expectedDeliveryDays: ExpectedDeliveryDays?,
    val deliveryType: String,
) : CategoryGroupKey()

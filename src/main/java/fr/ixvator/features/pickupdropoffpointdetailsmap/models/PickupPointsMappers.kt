/*
 * Looks up a shipping price by shipping type id.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.ShippingTypeAndPrice

fun List<ShippingTypeAndPrice>.getPriceByShippingTypeId(shippingTypeId: String): Price? {
    // Takes the first match if ids repeat, and returns null when nothing matches or the list is
    // empty.
    return firstOrNull { it.id == shippingTypeId }?.price
}

/*
 * Holds the data a purchase form needs as one value of read-only properties, with equality and
 * copy generated from all eight of them.
 */
package app.checkout.delivery

import fr.ixvator.core.Price
import fr.ixvator.p2pcore.models.WarrantyCost

data class PurchaseFormInfo(
    val id: String,
    val item: Item3,
    val seller: Seller2,
    val buyer: Buyer,
    val availableDeliveryModes: List<DeliveryMode>,
    val brandCountryCode: String,
    val prices: List<Price>,
    val availableWarranties: List<WarrantyCost>,
)

/*
 * Purchase keyed by id and delivery type; the delivery address, pickup point, billing address and
 * warranty may each be null.
 */
package app.delivery2

data class PurchaseOrder(
    val purchaseId: String,
    val deliveryType: String,
    val deliveryAddress: DeliveryAddress?,
    val pickupPoint: PickupPoint?,
    val billingAddress: BillingAddress?,
    val warrantyId: String?
)

/*
 * Combines a delivery address, a delivery type string and a pickup point, none of them nullable.
 */
package app.parcel.model

data class LorraRioInfo2(
    val deliveryAddress: DeliveryAddressInfo,
    val deliveryType: String,
    val pickupPoint: PickupPointInfo
)

/*
 * Input for listing pickup points near a searched address, with optional parcel weight.
 */
package app.pickup.points

data class GetPickupPointsListUcModel(
    val shippingTypeId: String,
    val searchedAddress: String,
    val latitude: Double,
    val longitude: Double,
    val parcelWeight: Int? = null,
    val shippingTypeAndPrices: List<String> = emptyList(),
)

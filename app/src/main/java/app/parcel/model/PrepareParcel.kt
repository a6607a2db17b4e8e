/*
 * Holds the data used to prepare a parcel: optional label, QR-code, drop-off and instruction
 * links, shipping type, weight and item coordinates.
 */
package app.parcel.model

data class PrepareParcel(
    val labelUrl: String?,
    val qrcodeUrl: String?,
    val dropOffPointsUrl: String?,
    val shippingInstructionsLink: String?,
    val shippingType: String,
    val withQRCode: Boolean,
    val itemEstimatedWeight: Int?,
    val itemCoordinates: ItemCoordinates,
)

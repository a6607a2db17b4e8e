/*
 * Label details for a shipment, with every field nullable and not validated here.
 */
package app.delivery6

data class LabelInformation(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?,
    val status: String?,
    val qrCodeUrl: String?,
    val dropOffPointsUrl: String?
)

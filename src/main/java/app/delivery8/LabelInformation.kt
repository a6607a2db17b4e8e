/*
 * Shipping label details; every field is a nullable string, so each one may be absent.
 */
package app.delivery8

data class LabelInformation(
    val reference: String?,
    val trackingUrl: String?,
    val voucherUrl: String?,
    val status: String?,
    val qrCodeUrl: String?,
    val dropOffPointsUrl: String?
)

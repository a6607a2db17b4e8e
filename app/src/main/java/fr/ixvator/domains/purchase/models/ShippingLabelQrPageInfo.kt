/*
 * Groups a nullable QR code and reference id with a shipping type that is never null.
 */
package fr.ixvator.domains.purchase.models

data class ShippingLabelQrPageInfo(
    val qrCode: String?,
    val referenceId: String?,
    val shippingType: String
)

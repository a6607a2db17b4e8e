/*
 * Parcel preparation data; every URL is optional, while shippingType and withQRCode must be given.
 */
package fr.ixvator.domains.purchase.models

data class PrepareParcel(
    val labelUrl: String? = null,
    val qrcodeUrl: String? = null,
    val dropOffPointsUrl: String? = null,
    val shippingType: String,
    val withQRCode: Boolean
)

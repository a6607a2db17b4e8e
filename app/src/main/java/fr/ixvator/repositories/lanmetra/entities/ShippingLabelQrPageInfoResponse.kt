/*
 * Decodes a JSON shipping label QR reply; each field defaults to null, so absent keys still
 * decode.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingLabelQrPageInfoResponse(@SerialName("qrcode") val qrCode: String? = null, @SerialName("reference_id") val referenceId: String? = null, @SerialName("shipping_type") val shippingType: String? = null)

/*
 * Serializable identify-shopper request body that holds six required strings, each encoded under
 * its snake_case JSON key.
 */
package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding JSON that lacks any of these keys fails.
 */
@Serializable
data class ThreeDsTwoIdentifyShopperRequest(
    @SerialName("device_data") val deviceData: String,
    @SerialName("sdk_transaction_id") val sdkTransactionID: String,
    @SerialName("sdk_app_id") val sdkAppID: String,
    @SerialName("sdk_reference_number") val sdkReferenceNumber: String,
    @SerialName("sdk_ephemeral_public_key") val sdkEphemeralPublicKey: String,
    @SerialName("message_version") val messageVersion: String
)

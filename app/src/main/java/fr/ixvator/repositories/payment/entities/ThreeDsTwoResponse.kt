/*
 * Holds the 3DS2 settings decoded from a payment response; every field is nullable and defaults to
 * null, so JSON missing any key still decodes.
 */
package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from SerialName, not property names; for example, public_key fills
 * directoryServerPublicKey.
 */
@Serializable
data class ThreeDsTwoResponse(
    @SerialName("directory_server_id")
    val directoryServerId: String? = null,
    @SerialName("message_version")
    val messageVersion: String? = null,
    @SerialName("notification_url")
    val notificationUrl: String? = null,
    @SerialName("public_key")
    val directoryServerPublicKey: String? = null,
    @SerialName("root_certificates")
    val rootCertificates: String? = null,
)

/*
 * Body for the trust-device call: one boolean sent under the key trusted_device.
 */
package fr.ixvator.repositories.cymetro.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrustDeviceRequest(
    @SerialName("trusted_device") val shouldDeviceBeTrusted: Boolean
)

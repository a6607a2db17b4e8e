/*
 * Holds the checksum and pricing entity read from JSON; either may be absent, since both default
 * to null.
 */
package fr.ixvator.repository.vehiclepricing.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VehiclePricingData(
    @SerialName("checksum")
    val checksum: String? = null,

    @SerialName("value")
    val value: VehiclePricingEntity? = null,
)

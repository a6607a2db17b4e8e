/*
 * Holds the optional url decoded from a response; a missing key leaves null.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleFundingC2CResponse(
    @SerialName("url")
    val url: String? = null,
)

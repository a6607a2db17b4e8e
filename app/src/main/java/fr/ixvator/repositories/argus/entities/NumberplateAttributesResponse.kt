/*
 * Holds a decoded numberplate lookup: an optional attribute map whose values may be null, plus the
 * optional version_finition object.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NumberplateAttributesResponse(
    val attributes: Map<String, String?>? = null,
    @SerialName("version_finition") val vehicleVersionInfoResponse: VehicleVersionInfoResponse? = null,
)

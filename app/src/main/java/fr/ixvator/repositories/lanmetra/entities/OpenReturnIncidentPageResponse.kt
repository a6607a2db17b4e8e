/*
 * Wraps the JSON object under the key incident, decoded as an IncidentInfoResponse.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OpenReturnIncidentPageResponse(
    @SerialName("incident")
    val incidentInfo: IncidentInfoResponse
)

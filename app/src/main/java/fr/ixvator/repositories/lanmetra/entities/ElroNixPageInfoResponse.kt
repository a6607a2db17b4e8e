/*
 * Deserializes a JSON body whose single required field, incident, holds an
 * OpenedIncidentInformation.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ElroNixPageInfoResponse(
    @SerialName("incident")
    val incident: OpenedIncidentInformation
)

/*
 * Holds a required reason and an optional description, which is encoded under the JSON key
 * message.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IncidentOpeningRequest(
    @SerialName("reason")
    val reason: String,
    @SerialName("message") val description: String? = null,
)

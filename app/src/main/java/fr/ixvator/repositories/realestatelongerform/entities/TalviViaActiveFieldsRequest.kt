/*
 * PUT body for the settings endpoint; the ids serialize under active_fields.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaActiveFieldsRequest(
    @SerialName("active_fields") val fieldIds: List<String>,
)

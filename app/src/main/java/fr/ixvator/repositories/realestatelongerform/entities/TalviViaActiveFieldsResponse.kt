/*
 * Settings GET response; a missing is_allowed decodes as false and missing active_fields as empty.
 */
package fr.ixvator.repositories.realestatelongerform.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaActiveFieldsResponse(
    @SerialName("is_allowed") val canEditTalviViaFields: Boolean = false,
    @SerialName("active_fields") val fieldIds: List<String> = emptyList(),
)

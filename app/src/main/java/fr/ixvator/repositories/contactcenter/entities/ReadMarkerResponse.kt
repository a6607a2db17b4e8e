/*
 * Decodes one lead's read state, using the same two keys as ReadMarkerRequest.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadMarkerResponse(
	@SerialName("lead_id") val leadId: String,
	@SerialName("is_read") val isRead: Boolean
)

/*
 * JSON body that sets one lead's read flag, keyed lead_id and is_read.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadMarkerRequest(
	@SerialName("lead_id") val leadId: String,
	@SerialName("is_read") val isRead: Boolean
)

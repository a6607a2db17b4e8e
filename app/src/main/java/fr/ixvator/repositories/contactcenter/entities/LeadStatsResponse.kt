package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lead counts from the server, both required.
 */
@Serializable
internal data class LeadStatsResponse(
    @SerialName("total") val total: Int,
    @SerialName("unread") val unread: Int
)

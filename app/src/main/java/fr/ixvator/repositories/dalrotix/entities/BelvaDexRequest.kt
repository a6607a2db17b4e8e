package fr.ixvator.repositories.dalrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entities used to represent request for delete many published ads by IDs
 */
@Serializable
public data class BelvaDexRequest(
    @SerialName("list_ids")
    public val adsListId: List<Long>,
    @SerialName("reason")
    public val reason: String? = null
)

/*
 * Models a statistics payload as an optional list of per-listing entries, each holding a listing
 * id and three application counts.
 */
package fr.ixvator.repositories.seltavik.entities.statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NorraVioStatisticsResponse(
    @SerialName("statistics")
    val statistics: List<AdNorraVio>? = null
) {
    @Serializable
    data class AdNorraVio(
        @SerialName("list_id")
        val listId: Long? = null,
        @SerialName("total_application_count")
        val totalApplicationCount: Int? = null,
        @SerialName("favorite_application_count")
        val favoriteApplicationCount: Int? = null,
        @SerialName("unread_application_count")
        val unreadApplicationCount: Int? = null,
    )
}

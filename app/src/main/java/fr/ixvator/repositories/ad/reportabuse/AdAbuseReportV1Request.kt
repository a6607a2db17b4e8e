/*
 * Holds one ad abuse report as a serializable body; listId, motiveId and platformId use snake_case
 * keys, the rest keep their names.
 */
package fr.ixvator.repositories.ad.reportabuse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdAbuseReportV1Request(
    @SerialName("list_id") val listId: Long,
    @SerialName("motive_id") val motiveId: String,
    @SerialName("platform_id") val platformId: String,
    val name: String,
    val email: String,
    val content: String,
)

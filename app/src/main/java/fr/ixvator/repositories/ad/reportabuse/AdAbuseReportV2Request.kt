/*
 * Same fields as the V1 request, except the motive is serialized under reason_id instead of
 * motive_id.
 */
package fr.ixvator.repositories.ad.reportabuse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdAbuseReportV2Request(
    @SerialName("list_id") val listId: Long,
    @SerialName("reason_id") val reasonId: String,
    @SerialName("platform_id") val platformId: String,
    val name: String,
    val email: String,
    val content: String,
)

/*
 * Request body that carries the ad id under the JSON key list_id.
 */
package fr.ixvator.repositories.argus.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestForHistoryReportParam(
    @SerialName(value = "list_id")
    val adId: Long,
)

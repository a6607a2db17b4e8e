/*
 * Wraps a call count together with an optional list of TrackedAdsCallInformationItemResponse
 * records.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * totalCalls is required and is not compared with the size of calls.
 */
@Serializable
internal data class TrackedAdsCallsInformationResponse(
    @SerialName(value = "total_calls") val totalCalls: Int,
    @SerialName(value = "calls") val calls: List<TrackedAdsCallInformationItemResponse>? = null,
)

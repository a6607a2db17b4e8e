/*
 * Pairs a call total with the call records decoded from JSON.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * total_calls is required, and a missing calls key yields null, not an empty list.
 */
@Serializable
data class TrackedAdsCallsInformationResponse(
    @SerialName(value = "total_calls")
    val totalCalls: Int,
    @SerialName(value = "calls")
    val calls: List<TrackedAdsCallInformationItemResponse>? = null,
)

/*
 * Decoded tier with the same two snake_case fields as TierRequest, so values map across directly.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierResponse(
    @SerialName("item_count") val itemCount: Int,
    @SerialName("rate_percent") val ratePercent: Int
)

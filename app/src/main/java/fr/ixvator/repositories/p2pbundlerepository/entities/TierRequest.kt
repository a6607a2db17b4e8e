/*
 * Serializable tier pairing an item count with a whole-number rate; nothing here bounds either
 * value.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TierRequest(
    @SerialName("item_count") val itemCount: Int,
    @SerialName("rate_percent") val ratePercent: Int
)

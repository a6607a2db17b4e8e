/*
 * Encodes the discount on/off flag and its tiers to JSON under snake_case keys such as is_enabled.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleSellerDiscountsRequest(
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    @SerialName("tiers")
    val tiers: List<TierRequest>
)

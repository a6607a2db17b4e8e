/*
 * Same shape as the page response but without available_rates_percent; decoding fails if either
 * key is missing.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleSellerDiscountsResponse(
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    @SerialName("tiers")
    val tiers: List<TierResponse>
)

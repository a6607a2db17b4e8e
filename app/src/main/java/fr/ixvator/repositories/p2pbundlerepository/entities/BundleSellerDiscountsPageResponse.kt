/*
 * Decodes the seller discounts page payload from JSON, mapping snake_case keys onto Kotlin
 * properties.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required because none has a default.
 */
@Serializable
data class BundleSellerDiscountsPageResponse(
    @SerialName("is_enabled")
    val isEnabled: Boolean,
    @SerialName("tiers")
    val tiers: List<TierResponse>,
    @SerialName("available_rates_percent")
    val availableRatesPercent: List<Int>
)

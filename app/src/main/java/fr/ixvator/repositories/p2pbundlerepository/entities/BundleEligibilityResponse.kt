package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response class for [isSellerEligibleToBundle] and [isBundleEligible] API calls.
 *
 * @property maxReachableRate The maximum reachable rate of the bundle.
 */
@Serializable
data class BundleEligibilityResponse(
    @SerialName("max_reachable_rate")
    val maxReachableRate: Int? = null
)

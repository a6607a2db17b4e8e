/*
 * Buyer or seller role, whose JSON strings match the constant names exactly.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TrustRole {
    @SerialName("BUYER")
    BUYER,
    @SerialName("SELLER")
    SELLER
}

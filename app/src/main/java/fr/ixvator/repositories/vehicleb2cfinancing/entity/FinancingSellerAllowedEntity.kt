/*
 * Single-flag response whose isAllowed reads the required JSON key is_allowed.
 */
package fr.ixvator.repositories.vehicleb2cfinancing.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinancingSellerAllowedEntity(
    @SerialName("is_allowed") val isAllowed: Boolean,
)

package fr.ixvator.premium.models

import fr.ixvator.repositories.adoptions.entity.AdOptionId

/**
 * Result containing the selected options and the pricing id
 */
data class AdOptionsPricingResult(
    val pricingId: String,
    val selectedOptions: List<AdOptionId>
)

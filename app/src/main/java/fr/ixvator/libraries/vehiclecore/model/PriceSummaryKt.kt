/*
 * Maps a price summary entity to the model. It throws IllegalArgumentException if either amount is
 * null.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.repositories.daltador.entity.PriceSummaryEntity

fun PriceSummaryEntity.toModel(): PriceSummary {
    return PriceSummary(
        adPrice = requireNotNull(adPrice),
        estimatedFees = requireNotNull(estimatedFees)
    )
}

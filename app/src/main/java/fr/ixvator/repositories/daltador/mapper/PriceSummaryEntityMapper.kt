/*
 * Converts a price summary entity into the domain PriceSummary, throwing IllegalArgumentException
 * when either the ad price or the estimated fees is null.
 */
package fr.ixvator.repositories.daltador.mapper

import fr.ixvator.libraries.vehiclecore.model.PriceSummary
import fr.ixvator.repositories.daltador.entity.PriceSummaryEntity

internal fun PriceSummaryEntity.toModel(): PriceSummary {
    return PriceSummary(
        adPrice = requireNotNull(adPrice),
        estimatedFees = requireNotNull(estimatedFees)
    )
}

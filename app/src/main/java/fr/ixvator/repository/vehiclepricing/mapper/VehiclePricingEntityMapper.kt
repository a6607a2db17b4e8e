/*
 * Converts stored vehicle pricing entities into the domain model: fees pass through unchanged, and
 * each of the three warranty tiers goes through the same private warranty converter.
 */
package fr.ixvator.repository.vehiclepricing.mapper

import fr.ixvator.domains.p2pvehicle.model.VehiclePricing
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.repository.vehiclepricing.entities.VehiclePricingEntity
import fr.ixvator.repository.vehiclepricing.entities.WarrantyPricingEntity

internal fun VehiclePricingEntity.toDomain() = VehiclePricing(
    fees = fees,
    minimumWarranty = minimumWarranty.toDomain(),
    normalWarranty = normalWarranty.toDomain(),
    maximumWarranty = maximumWarranty.toDomain(),
)

/**
 * The entity's duration is copied into durationInMonths with no unit conversion, so it is taken as
 * a month count.
 */
private fun WarrantyPricingEntity.toDomain() = Warranty(
    price = price,
    durationInMonths = duration,
)

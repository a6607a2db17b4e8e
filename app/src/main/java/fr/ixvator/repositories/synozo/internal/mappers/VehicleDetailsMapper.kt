package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.VehicleDetails as DomainVehicleDetails
import fr.ixvator.repositories.synozo.entities.VehicleDetails

/**
 * Convert [DomainVehicleDetails] to [VehicleDetails].
 * Missing trim level and version fall back to "NC".
 */
internal fun DomainVehicleDetails.toVehicleDetailsRepo() = VehicleDetails(
    argusObjectId,
    brand, model,
    issuanceDate, regdate,
    fuel, gearbox,
    doors, seats,
    horsePower, horsePowerDin,
    carType, vehiculeColor,
    vehicleUsage,
    trimLevel ?: "NC",
    version ?: "NC",
)

/*
 * Maps the domain VehicleDetails onto the repository VehicleDetails by copying each field under
 * the same name.
 */
package fr.ixvator.repositories.synozo.internal.entities

import fr.ixvator.domains.synozo.models.VehicleDetails
import fr.ixvator.repositories.synozo.entities.VehicleDetails as RepoVehicleDetails

fun VehicleDetails.toVehicleDetailsRepo(): RepoVehicleDetails {
    // Only trimLevel and version are transformed: a null in either becomes the literal "NC", so
    // both are always set in the result, while non-null values pass through unchanged.
    return RepoVehicleDetails(
            argusObjectId = argusObjectId,
            brand = brand,
            model = model,
            issuanceDate = issuanceDate,
            regdate = regdate,
            fuel = fuel,
            gearbox = gearbox,
            doors = doors,
            seats = seats,
            horsePower = horsePower,
            horsePowerDin = horsePowerDin,
            carType = carType,
            vehiculeColor = vehiculeColor,
            vehicleUsage = vehicleUsage,
            trimLevel = trimLevel ?: "NC",
            version = version ?: "NC",
    )
}

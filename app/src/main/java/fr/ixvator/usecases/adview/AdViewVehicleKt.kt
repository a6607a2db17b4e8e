/*
 * Maps a vehicle-info response to AdViewVehicle, keeping only the technical sheet URL, which is
 * null when data or sheet is absent.
 */
@file:JvmName("AdViewVehicleKt")

package fr.ixvator.usecases.adview

import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse

internal fun VehicleRelatedInfosReponse.toAdViewVehicle(): AdViewVehicle {
    return AdViewVehicle(
        technicalSheet = data?.technicalSheet?.url
    )
}

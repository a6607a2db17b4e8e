/*
 * Maps a geofencing repository response onto the core geofencing model, copying iris, zipcode,
 * poi, region, department and country unchanged.
 */
package fr.ixvator.usecases.pubusergeodatausecase.mappers

import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse

fun PubGeofencingResponse.toDomain(): PubGeofencingModel {
    return PubGeofencingModel(
        iris = iris,
        zipcode = zipcode,
        poi = poi,
        region = region,
        department = department,
        country = country
    )
}

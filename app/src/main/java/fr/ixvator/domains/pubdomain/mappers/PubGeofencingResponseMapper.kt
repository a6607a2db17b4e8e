/*
 * Maps the geofencing API response to the advertising geofencing model used by ad requests.
 */
package fr.ixvator.domains.pubdomain.mappers

import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse

/**
 * Copies each field unchanged, under the same names.
 */
fun PubGeofencingResponse.toDomain(): PubGeofencingModel {
    // Named arguments keep each value on the field of the same name.
    return PubGeofencingModel(
        iris = iris,
        zipcode = zipcode,
        poi = poi,
        region = region,
        department = department,
        country = country
    )
}

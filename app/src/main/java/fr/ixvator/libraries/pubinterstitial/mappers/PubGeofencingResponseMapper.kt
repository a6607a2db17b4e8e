package fr.ixvator.libraries.pubinterstitial.mappers

import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse

/**
 * Returns the generic [PubGeofencingModel] with data inside [PubGeofencingResponse]
 */
fun PubGeofencingResponse.toDomain(): PubGeofencingModel {
    // Maps field by field; the names carry over unchanged.
    return PubGeofencingModel(
        iris = iris,
        zipcode = zipcode,
        poi = poi,
        region = region,
        department = department,
        country = country
    )
}

package fr.ixvator.repositories.district

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.district.entities.Properties

/**
 * Both lookups return null instead of throwing when the call or parsing fails.
 */
interface DistrictRepository {
    /**
     * Get the city district of [id] city.
     */
    suspend fun get(id: String): GeoJson.FeatureCollection<Properties>?

    /**
     * Get the city district of [id] city.
     */
    suspend fun getImmoProDistrict(id: String): GeoJson.FeatureCollection<Properties>?
}
